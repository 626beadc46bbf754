package com.zallatia.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.zallatia.R;

/**
 * An view used for the featured articles of the news, that contains a pager and defines the
 * slider behaviour.
 */
public class NewsHomePagerComponent extends FrameLayout {
    private ViewPager viewPager;
    private LinearLayout dotsContainer;

    public NewsHomePagerComponent(Context context) {
        super(context);
        init(context, null);
    }

    public NewsHomePagerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NewsHomePagerComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The layout is inflated before bindViews so the pager and dots container can be found.
     */
    private void init(Context context, AttributeSet attrs) {
        loadView(context, R.layout.news_home_pager_component);
        loadAttributes(context, attrs);

        bindViews();
    }

    private void loadView(Context context, int layout) {
        LayoutInflater.from(context).inflate(layout, this);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // Load data/view attributes
    }

    private void bindViews() {
        viewPager = findViewById(R.id.view_featured_article_pager);
        dotsContainer = findViewById(R.id.view_featured_article_dots);
    }

    /**
     * Builds one dot per page from adapter.getCount() at the moment of the call, in place of the
     * dots of an earlier adapter. Pages added to the adapter later get no dot.
     */
    public void setAdapter(PagerAdapter adapter) {
        // The gap between pages comes from the separator dimension.
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.separator));
        // The dots listener is added with the first adapter only; it serves the later ones too.
        boolean firstAdapter = viewPager.getAdapter() == null;
        viewPager.setAdapter(adapter);
        if (firstAdapter) viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {
                        // Nothing to do
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the dots in step when the user swipes; setting the pager to the
                        // page it is already on is harmless.
                        setCurrentItem(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Nothing to do
                    }
                });

        // The same margin is used on all four sides of every dot, so adjacent dots are two margins
        // apart.
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_size_2);

        // Dots setup
        // Add ImageViews (inactive dots) to dotsContainer
        dotsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); ++i) {
            ImageView img = new ImageView(getContext());
            // Every dot starts unselected; its look for the selected state comes from the dot_bg
            // drawable.
            Drawable resource = ContextCompat.getDrawable(getContext(), R.drawable.dot_bg);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);

            img.setLayoutParams(params);
            img.setImageDrawable(resource);
            dotsContainer.addView(img);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * The dot whose index equals item is selected and all others are cleared. An item outside the
     * dot range leaves every dot unselected.
     */
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);

        // Change indicator
        for (int index = 0; index < dotsContainer.getChildCount(); ++index) {
            // Get the view to be changed
            ImageView dot = (ImageView) dotsContainer.getChildAt(index);

            // Update its selected state
            dot.setSelected(item == index);
        }
    }

    /**
     * Extra listeners run alongside the one added in setAdapter, which keeps the dots updated.
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }
}
