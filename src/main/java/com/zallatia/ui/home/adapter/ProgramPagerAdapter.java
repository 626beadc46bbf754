/*
 * Pages HomeProgramModel groups through a ViewPager. Each page is a ProgramsHomePagerItemComponent
 * with three program slots. instantiateItem fills only the slots whose model is non-null, so a
 * two-program group leaves the third slot untouched. Each filled slot reports taps through
 * ProgramPagerAdapterCallback. Pages are their own keys, removed in destroyItem and matched by
 * identity in isViewFromObject.
 */
package com.zallatia.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixvario.commons.util.Utils;
import com.zallatia.components.ProgramItemComponent;
import com.zallatia.components.ProgramsHomePagerItemComponent;
import com.zallatia.model.HomeProgramModel;
import com.zallatia.model.ProgramModel;

import java.util.List;

public class ProgramPagerAdapter extends PagerAdapter {

  private Context mContext;
  private List<HomeProgramModel> mPrograms;

  private ProgramPagerAdapterCallback mCallbacks;

  public ProgramPagerAdapter(Context context, List<HomeProgramModel> programs,
      ProgramPagerAdapterCallback callbacks) {
    mContext = context;
    mPrograms = programs;
    mCallbacks = callbacks;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    ProgramsHomePagerItemComponent view = new ProgramsHomePagerItemComponent(mContext);
    container.addView(view);

    // position must lie in 0..size-1, or List.get throws.
    HomeProgramModel homeModel = mPrograms.get(position);

    if (homeModel.getFirstProgramModel() != null) drawView(view.getFirstProgramView(), homeModel.getFirstProgramModel());
    if (homeModel.getSecondProgramModel() != null) drawView(view.getSecondProgramView(), homeModel.getSecondProgramModel());
    if (homeModel.getThirdProgramModel() != null) drawView(view.getThirdProgramView(), homeModel.getThirdProgramModel());

    return view;
  }

  /**
   * The title prefers emission over title, and if neither has a value setTitle is not called. The
   * thumbnail is loaded in every case.
   */
  private void drawView(ProgramItemComponent view, final ProgramModel programModel) {
    if (Utils.hasValue(programModel.getEmission())) {
      view.setTitle(programModel.getEmission());
    } else if (Utils.hasValue(programModel.getTitle())) {
      view.setTitle(programModel.getTitle());
    }

    view.loadThumbnail(programModel.getThumbnail());

    // The listener captures the model for this slot, so a tap reports the program in that slot
    // rather than the page as a whole.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mCallbacks.onProgramSelected(programModel);
      }
    });
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public int getCount() {
    return mPrograms.size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public interface ProgramPagerAdapterCallback {
    void onProgramSelected(ProgramModel model);
  }
}
