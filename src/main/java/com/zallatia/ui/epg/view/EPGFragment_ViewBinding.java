/*
 * Binds EPGFragment's list and date views after the base bindings, and clears them again on
 * unbind. findRequiredViewAsType throws if a view id is missing or has the wrong type, and the
 * quoted field name appears in that error.
 */
package com.zallatia.ui.epg.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class EPGFragment_ViewBinding extends BaseFragment_ViewBinding {
    private EPGFragment target;

    public EPGFragment_ViewBinding(EPGFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mEventsView = Utils.findRequiredViewAsType(source, R.id.events_view, "field 'mEventsView'", RecyclerView.class);
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateView'", TextView.class);
    }

    @Override
    public void unbind() {
        EPGFragment target = this.target;
        // A second unbind fails here, because target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEventsView = null;
        target.mDateView = null;

        // Subclass fields are cleared before the base class releases its own bindings.
        super.unbind();
    }
}
