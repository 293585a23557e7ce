package com.zenreren.sdk.base;

/**
 * Base of the presenters that the MVP screens get from initPresenter().
 */
public abstract class BasePresenter {
}
