/*
 * Renders a two-level navigation menu in a RecyclerView. Section header rows and item rows come
 * from a base sectioned adapter that maps each adapter position to a section or an item; this
 * class styles each row and reacts to taps. Two sections, CASTILLA and PODCAST_LIST, fold open and
 * shut: a tap on their header flips a flag, and a full redraw then hides or shows their item rows
 * and swaps the header arrow. A tap on an item row reports it through the callback and records its
 * position as the highlighted one, which the next redraw applies.
 */
package com.zallatia.ui.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvario.recycler.RecyclerSectionedAdapter;
import com.zallatia.R;
import com.zallatia.model.MenuItemModel;
import com.zallatia.utils.AppConstants;

import java.util.List;
import java.util.Map;

/**
 * Section keys are AppConstants.Section values and item payloads are MenuItemModel. The two view
 * holders below are inner classes so their click handlers can read and change the adapter's flags.
 */
public class MenuSectionedAdapter
        extends RecyclerSectionedAdapter<AppConstants.Section, MenuSectionedAdapter.StringSectionViewHolder, MenuItemModel, MenuSectionedAdapter.StringItemViewHolder> {

    /**
     * Implemented by the screen hosting the menu; called once per tapped item row, before the
     * highlight moves to that row.
     */
    public interface OnMenuCallbacks {
        void onMenuItemSelected(MenuItemModel menuItem, int position);
    }

    /**
     * Called without a null check in every item click, so both constructors need a non-null
     * callback.
     */
    OnMenuCallbacks mCallback;
    /**
     * Both flags start false, so the two foldable sections open collapsed; only header taps change
     * them.
     */
    private boolean showCastilaSection = false;
    private boolean showPodcastSection = false;
    /**
     * Starts at Java's default 0, so the row bound with position 0 is drawn selected until an item
     * is tapped.
     */
    private int mSelectedItem;

    /**
     * Builds the adapter with no section map passed in, while the other constructor hands its map
     * straight to the base class.
     */
    public MenuSectionedAdapter(Context context, OnMenuCallbacks callback) {
        super(context, R.layout.menu_fragment_section_row, R.layout.menu_fragment_item_row);
        mCallback = callback;
    }

    public MenuSectionedAdapter(Context context, Map<AppConstants.Section, List<MenuItemModel>> items,
                                OnMenuCallbacks callback) {
        super(context, R.layout.menu_fragment_section_row, R.layout.menu_fragment_item_row, items);
        mCallback = callback;
    }

    @Override
    public StringSectionViewHolder onCreateViewSectionHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(mSectionedResource, null);
        return new StringSectionViewHolder(view);
    }

    @Override
    public StringItemViewHolder onCreateViewItemHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(mItemResource, null);
        return new StringItemViewHolder(view);
    }

    /**
     * Every case sets the text colour, background and cell visibility again because holders are
     * recycled between sections. A value left out would carry over from whichever section the
     * holder showed before.
     */
    @Override
    public void onBindViewSectionHolder(StringSectionViewHolder holder, AppConstants.Section section, int position) {
        switch (section) {
            case FEATURED:
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                // Clearing the background removes an arrow drawable left by a CASTILLA or
                // PODCAST_LIST header that this holder displayed earlier.
                holder.textView.setBackground(null);
                holder.cellView.setVisibility(View.VISIBLE);
                holder.cellView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.zallatia_blue));
                break;
            case NEWS:
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.textView.setBackground(null);
                // NEWS is the one header whose coloured cell is hidden, though its colour is still
                // set.
                holder.cellView.setVisibility(View.GONE);
                holder.cellView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.zallatia_blue));
                break;
            case CASTILLA:
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_secondary));
                holder.textView.setBackground(null);
                // The arrow is drawn one way while collapsed and the inverse way while expanded;
                // after one header tap showCastilaSection is true and arrow_inverse is drawn.
                holder.textView.setBackgroundResource(!showCastilaSection?R.drawable.arrow:R.drawable.arrow_inverse);
                holder.cellView.setVisibility(View.VISIBLE);
                holder.cellView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.content_bg));
                break;
            case TV:
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.textView.setBackground(null);
                holder.cellView.setVisibility(View.VISIBLE);
                holder.cellView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.zallatia_pink));
                break;
            case RADIO:
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.textView.setBackground(null);
                holder.cellView.setVisibility(View.VISIBLE);
                holder.cellView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.zallatia_pink));
                break;
            case PODCAST_LIST:
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_secondary));
                holder.textView.setBackground(null);
                holder.textView.setBackgroundResource(!showPodcastSection?R.drawable.arrow:R.drawable.arrow_inverse);
                holder.cellView.setVisibility(View.VISIBLE);
                holder.cellView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.content_bg));
                break;
            case MORE:
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.textView.setBackground(null);
                holder.cellView.setVisibility(View.VISIBLE);
                holder.cellView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.zallatia_pink));
                break;
            case CONFIGURATION:
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.textView.setBackground(null);
                holder.cellView.setVisibility(View.VISIBLE);
                holder.cellView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.zallatia_yellow));
                break;
        }
        // The label is set after the switch for every section, including any value the switch has
        // no case for.
        holder.textView.setText(AppConstants.getMenuSectionLabel(mContext, section));
    }

    /**
     * Folding works through visibility alone: an item of a collapsed section is still bound, with
     * its cell set to GONE instead of being left out.
     */
    @Override
    public void onBindViewItemHolder(StringItemViewHolder holder, AppConstants.Section section, MenuItemModel menuItem, int position) {
        if (section == AppConstants.Section.CASTILLA && !showCastilaSection) {
            holder.cellView.setVisibility(View.GONE);
        } else if (section == AppConstants.Section.PODCAST_LIST && !showPodcastSection) {
            holder.cellView.setVisibility(View.GONE);
        } else {
            holder.cellView.setVisibility(View.VISIBLE);
        }

        // Items of the two foldable sections are drawn as sub-entries. Their label is indented by
        // two spaces, a colour state list lets the text follow the row's state, and the inverse
        // button background is used.
        if (section == AppConstants.Section.CASTILLA || section == AppConstants.Section.PODCAST_LIST) {
            holder.textView.setText("  " + AppConstants.getMenuItemLabel(mContext, menuItem));
            holder.textView.setTextColor(ContextCompat.getColorStateList(mContext, R.color.submenu_text_color));
            holder.cellView.setBackgroundResource(R.drawable.menu_button_inverse_bg);
        } else {
            holder.textView.setText(AppConstants.getMenuItemLabel(mContext, menuItem));
            holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            holder.cellView.setBackgroundResource(R.drawable.menu_button_bg);
        }

        // The highlight matches by comparing the base class's position argument with the value
        // stored from getAdapterPosition in an item click, so both must count positions the same
        // way.
        holder.itemView.setSelected(position == mSelectedItem);
    }

    /**
     * Redraws every row, since the previously highlighted row is not tracked separately; also
     * called from each item tap.
     */
    public void setSelectedItem(int position) {
        mSelectedItem = position;
        notifyDataSetChanged();
    }

    /**
     * Header taps only act on CASTILLA and PODCAST_LIST; other headers take the click and do
     * nothing.
     */
    public class StringSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.text_view) public TextView textView;
        @BindView(R.id.cell_view) public ViewGroup cellView;

        public StringSectionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override public void onClick(View v) {
            int position = getAdapterPosition();
            // Resolves the header's section from its current adapter position through the base
            // class.
            AppConstants.Section section = getSectionByAdapterPosition(position);
            if (section == AppConstants.Section.CASTILLA) {
                // Flipping the flag alone changes nothing on screen. The full redraw rebinds the
                // header arrow and every item row of the section with the new visibility.
                showCastilaSection = !showCastilaSection;
                notifyDataSetChanged();
            } else if (section == AppConstants.Section.PODCAST_LIST) {
                showPodcastSection = !showPodcastSection;
                notifyDataSetChanged();
            }
        }
    }

    public class StringItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_view) public TextView textView;
        @BindView(R.id.cell_view) public ViewGroup cellView;

        public StringItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        /**
         * getAdapterPosition can return NO_POSITION while a layout is pending; such a tap is
         * ignored.
         */
        @Override public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The model is looked up at tap time from the current adapter position, not taken from
            // what was bound earlier.
            MenuItemModel menuItem = getItemByAdapterPosition(position);
            mCallback.onMenuItemSelected(menuItem, position);
            // The callback runs before this, so during onMenuItemSelected mSelectedItem still
            // holds the previous position.
            setSelectedItem(position);
        }
    }
}
