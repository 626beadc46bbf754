package com.zallatia.utils;

import android.content.Context;

import com.zallatia.R;
import com.zallatia.model.MenuItemModel;

/**
 * Menu sections and sub-sections with their labels, and the media partner id.
 */
public class AppConstants {

    /**
     * Media platform partner id; 0 is the placeholder the player also uses.
     */
    public static final Integer KALTURA_PARTNER_ID = 0;

    /**
     * Menu sections, also the headers of the side menu.
     */
    public enum Section {
        /**
         * FEATURED and NEWS share one label, and any section without its own case in
         * getMenuSectionLabel, CONFIGURATION included, gets the configuration label.
         */
        HOME, FEATURED, CASTILLA, NEWS, TV, RADIO, PODCAST_LIST, MORE, CONFIGURATION
    }

    /**
     * Entries inside a menu section.
     */
    public enum SubSection {
        /**
         * COMUNITY_CMM has no case of its own in getMenuItemLabel; it gets the default label
         * there, as would any sub-section added without a case.
         */
        FEATURED, SPAIN, WORLD, SPORT, CULTURE, ALL, LIVE, PROGRAMMING, PROGRAMS, LAST_PODCASTS,
        NOTIFICATIONS, COMUNITY_CMM
    }

    /**
     * Label of an article's section slug; a slug with no news section of its own is returned as
     * it came.
     */
    public static String getSectionLabel(Context context, String section) {
        // A null slug throws NullPointerException, since a String switch calls hashCode. Slugs
        // match exactly and case-sensitively, so "Espana" or "espana " fall to default and come
        // back unchanged.
        switch (section) {
            case "castilla-la-mancha":
                // Castilla uses the menu section label rather than a sub-section string.
                return getMenuSectionLabel(context, Section.CASTILLA);
            case "espana":
                return context.getString(R.string.menu_subsection_spain);
            case "mundo":
                return context.getString(R.string.menu_subsection_world);
            case "deporte":
                return context.getString(R.string.menu_subsection_sport);
            case "cultura":
                return context.getString(R.string.menu_subsection_culture);
            default:
                return section;
        }
    }

    public static String getMenuSectionLabel(Context context, Section section) {
        // A null section throws NullPointerException, as in any enum switch.
        switch (section) {
            case HOME:
                return context.getString(R.string.menu_section_home);
            case FEATURED:
            // FEATURED falls through to NEWS and shows the same label.
            case NEWS:
                return context.getString(R.string.menu_section_news);
            case CASTILLA:
                return context.getString(R.string.menu_section_castilla);
            case TV:
                return context.getString(R.string.menu_section_tv);
            case RADIO:
                return context.getString(R.string.menu_section_radio);
            case PODCAST_LIST:
                return context.getString(R.string.menu_section_podcast);
            case MORE:
                return context.getString(R.string.menu_section_more);
            default:
                return context.getString(R.string.menu_section_configuration);
        }
    }

    /**
     * Items loaded from the server carry their own label; fixed items are named by their
     * sub-section.
     */
    public static String getMenuItemLabel(Context context, MenuItemModel item) {
        // A null sub-section marks a server item; its label is returned even when it is null.
        if (item.getSubSection() == null) return item.getLabel();
        switch (item.getSubSection()) {
            case FEATURED:
                return context.getString(R.string.menu_subsection_featured);
            case SPAIN:
                return context.getString(R.string.menu_subsection_spain);
            case WORLD:
                return context.getString(R.string.menu_subsection_world);
            case SPORT:
                return context.getString(R.string.menu_subsection_sport);
            case CULTURE:
                return context.getString(R.string.menu_subsection_culture);
            case ALL:
                return context.getString(R.string.menu_subsection_all);
            case LIVE:
                return context.getString(R.string.menu_subsection_live);
            case PROGRAMMING:
                return context.getString(R.string.menu_subsection_programming);
            case PROGRAMS:
                return context.getString(R.string.menu_subsection_programs);
            case LAST_PODCASTS:
                return context.getString(R.string.menu_subsection_last_podcasts);
            case NOTIFICATIONS:
                // NOTIFICATIONS and the default use screen names rather than menu sub-section
                // strings.
                return context.getString(R.string.screen_notifications_name);
            default:
                // Reached by COMUNITY_CMM and by any sub-section added without its own case.
                return context.getString(R.string.screen_comunidad_cmm);
        }
    }
}
