// Stand-in for XPopup (PopupAnimator): the type of a popup's show/dismiss animation; popups here show without one.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
