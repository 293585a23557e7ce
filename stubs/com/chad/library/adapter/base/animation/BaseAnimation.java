// Stand-in for BaseRecyclerViewAdapterHelper (BaseAnimation): the animators played on an item view as it is shown.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
