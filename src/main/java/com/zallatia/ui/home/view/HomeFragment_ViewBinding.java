/*
 * Binds the home fragment's views: the constructor finds five required views in the inflated
 * layout, stores them in the fragment's fields, and attaches debounced click listeners to the TV
 * and radio buttons. unbind reverses this and may run only once. The base binding runs first when
 * binding and last when unbinding.
 */
package com.zallatia.ui.home.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;
import com.zallatia.components.NewsHomePagerComponent;
import com.zallatia.components.ProgramsHomePagerComponent;
import com.zallatia.components.RadioStreamComponent;
import com.zallatia.components.TVStreamComponent;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  private View tvLiveView;

  private View radioLiveView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mNewsHomePagerComponent = Utils.findRequiredViewAsType(source, R.id.news_home_pager_component, "field 'mNewsHomePagerComponent'", NewsHomePagerComponent.class);
    target.mProgramsHomePagerComponent = Utils.findRequiredViewAsType(source, R.id.programs_home_pager_component, "field 'mProgramsHomePagerComponent'", ProgramsHomePagerComponent.class);
    target.mHomeContainerView = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'mHomeContainerView'", ViewGroup.class);
    // The TV button is looked up once and serves both as the mTVStreamComponent field and as the
    // click target; the message names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_live_btn, "field 'mTVStreamComponent' and method 'onTVLivePressed'");
    target.mTVStreamComponent = Utils.castView(view, R.id.tv_live_btn, "field 'mTVStreamComponent'", TVStreamComponent.class);
    // Kept so that unbind can still remove the listener after the fragment's field is cleared.
    tvLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTVLivePressed(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_live_btn, "field 'mRadioStreamComponent' and method 'onRadioLivePressed'");
    target.mRadioStreamComponent = Utils.castView(view, R.id.radio_live_btn, "field 'mRadioStreamComponent'", RadioStreamComponent.class);
    radioLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRadioLivePressed(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsHomePagerComponent = null;
    target.mProgramsHomePagerComponent = null;
    target.mHomeContainerView = null;
    target.mTVStreamComponent = null;
    target.mRadioStreamComponent = null;

    // Listeners are removed so that the views no longer hold the fragment through onTVLivePressed
    // and onRadioLivePressed.
    tvLiveView.setOnClickListener(null);
    tvLiveView = null;
    radioLiveView.setOnClickListener(null);
    radioLiveView = null;

    super.unbind();
  }
}
