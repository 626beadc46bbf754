/*
 * Describes one menu entry either by a section and subsection pair or by a section with a label
 * and slug. The static presets cover the fixed entries built from AppConstants values.
 * MenuItemModelDataMapper fills only label and slug for entries built from domain data.
 * MenuItemModel$$Parcelable reads and writes the four package-private fields directly.
 */
package com.zallatia.model;

import com.zallatia.utils.AppConstants;

import org.parceler.Parcel;

@Parcel
public class MenuItemModel {

	/**
	 * Presets carry no label or slug; HOME also has no subsection.
	 */
	public static MenuItemModel HOME = new MenuItemModel(AppConstants.Section.HOME, null);

	public static MenuItemModel NEWS_FEATURED = new MenuItemModel(
			AppConstants.Section.NEWS, AppConstants.SubSection.FEATURED);

	public static MenuItemModel NEWS_SPAIN = new MenuItemModel(
			AppConstants.Section.NEWS, AppConstants.SubSection.SPAIN);

	public static MenuItemModel NEWS_WORLD = new MenuItemModel(
			AppConstants.Section.NEWS, AppConstants.SubSection.WORLD);

	public static MenuItemModel NEWS_SPORT = new MenuItemModel(
			AppConstants.Section.NEWS, AppConstants.SubSection.SPORT);

	public static MenuItemModel NEWS_CULTURE = new MenuItemModel(
			AppConstants.Section.NEWS, AppConstants.SubSection.CULTURE);

	public static MenuItemModel CASTILLA_ALL = new MenuItemModel(
			AppConstants.Section.CASTILLA, AppConstants.SubSection.ALL);

	public static MenuItemModel TV_LIVE = new MenuItemModel(
			AppConstants.Section.TV, AppConstants.SubSection.LIVE);

	public static MenuItemModel TV_PROGRAMING = new MenuItemModel(
			AppConstants.Section.TV, AppConstants.SubSection.PROGRAMMING);

	public static MenuItemModel TV_PROGRAMS = new MenuItemModel(
			AppConstants.Section.TV, AppConstants.SubSection.PROGRAMS);

	public static MenuItemModel RADIO_LIVE = new MenuItemModel(
			AppConstants.Section.RADIO, AppConstants.SubSection.LIVE);

	public static MenuItemModel RADIO_PROGRAMING = new MenuItemModel(
			AppConstants.Section.RADIO, AppConstants.SubSection.PROGRAMMING);

	public static MenuItemModel RADIO_PROGRAMS = new MenuItemModel(
			AppConstants.Section.RADIO, AppConstants.SubSection.PROGRAMS);

	/**
	 * This preset pairs the PODCAST_LIST section with LAST_PODCASTS rather than the RADIO section
	 * used by the other radio entries.
	 */
	public static MenuItemModel RADIO_PODCAST = new MenuItemModel(
			AppConstants.Section.PODCAST_LIST, AppConstants.SubSection.LAST_PODCASTS);

	public static MenuItemModel CONF_NOTIFICATIONS = new MenuItemModel(
			AppConstants.Section.CONFIGURATION, AppConstants.SubSection.NOTIFICATIONS);

	public static MenuItemModel COMUNITY_CMM = new MenuItemModel(
			AppConstants.Section.MORE, AppConstants.SubSection.COMUNITY_CMM);

	/**
	 * Any of the four fields may be null, depending on which constructor or mapper built the item.
	 */
	AppConstants.Section section;
	AppConstants.SubSection subSection;
	String label;
	String slug;

	/**
	 * The parcel reader needs this constructor, because it creates the instance empty and then
	 * assigns each field.
	 */
	public MenuItemModel() {

	}

	public MenuItemModel(AppConstants.Section section, AppConstants.SubSection subSection) {
		this.section = section;
		this.subSection = subSection;
	}

	/**
	 * Leaves subSection null, so such an entry is told apart by its label and slug.
	 */
	public MenuItemModel(AppConstants.Section section, String label, String slug) {
		this.section = section;
		this.label = label;
		this.slug = slug;
	}

	public AppConstants.Section getSection() {
		return section;
	}

	public void setSection(AppConstants.Section section) {
		this.section = section;
	}

	public AppConstants.SubSection getSubSection() {
		return subSection;
	}

	public void setSubSection(AppConstants.SubSection subSection) {
		this.subSection = subSection;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}
}
