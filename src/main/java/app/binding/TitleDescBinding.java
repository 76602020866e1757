/*
 * Abstract binding holding a description and a title marquee view, with no observed local fields;
 * AcceptDescBinding is a subclass that fills both.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TitleDescBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.tools.transsion.base.view.MarqueeTextView descView;
    @NonNull
    public final com.tools.transsion.base.view.MarqueeTextView titleView;

    public TitleDescBinding(Object bindingComponent, View root
       , com.tools.transsion.base.view.MarqueeTextView descView
       , com.tools.transsion.base.view.MarqueeTextView titleView
    ) {
        super(bindingComponent, root, 0);
        this.descView = descView;
        this.titleView = titleView;
    }

}
