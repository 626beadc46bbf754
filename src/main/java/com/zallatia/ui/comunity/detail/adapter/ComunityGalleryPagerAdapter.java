/*
 * Pages through the article gallery's image strings. Each page inflates gallery_item_view, adds it
 * to the pager's container and loads its image through ComponentUtils.loadThumbnail. The inflated
 * view itself is the key object returned to the pager. That is why isViewFromObject compares by
 * identity and why destroyItem can cast the key and remove it. The list is held by reference, and
 * the page count follows its size.
 */
package com.zallatia.ui.comunity.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.zallatia.R;
import com.zallatia.components.utils.ComponentUtils;

import java.util.List;

public class ComunityGalleryPagerAdapter extends PagerAdapter {
  private Context mContext;
  private List<String> mImageList;

  public ComunityGalleryPagerAdapter(Context context, List<String> imageList) {
    mContext = context;
    mImageList = imageList;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    // Inflate the item
    View pagerView = View.inflate(mContext, R.layout.gallery_item_view, null);

    // Finally, add the View to the container
    container.addView(pagerView);

    // Draw content of the item
    drawView(pagerView, mImageList.get(position));

    // Returning the view as the key lets the pager match it in isViewFromObject.
    return pagerView;
  }

  private void drawView(View view, String image) {
    AppCompatImageView imageView = view.findViewById(R.id.image);
    ComponentUtils.loadThumbnail(mContext, image, imageView);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The object is the view returned by instantiateItem, so it can be removed directly.
    container.removeView((View) object);
  }

  @Override public int getCount() {
    // Edits to the caller's list change this count, but the pager only picks them up after
    // notifyDataSetChanged.
    return mImageList.size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
