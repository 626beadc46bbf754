/*
 * Holder for up to three ProgramModel slots, flattened by HomeProgramModel$$Parcelable, which
 * assigns these package-private fields directly.
 */
package com.zallatia.model;

import org.parceler.Parcel;

@Parcel
public class HomeProgramModel {

	/**
	 * No slot is required; any of the three may stay null when a shorter constructor is used or no
	 * setter is called.
	 */
	ProgramModel firstProgramModel;

	ProgramModel secondProgramModel;

	ProgramModel thirdProgramModel;

	/**
	 * The parcel reader relies on this empty constructor before filling the fields one by one.
	 */
	public HomeProgramModel() {

	}

	/**
	 * Leaves thirdProgramModel null.
	 */
	public HomeProgramModel(ProgramModel firstProgramModel, ProgramModel secondProgramModel) {
		this.firstProgramModel = firstProgramModel;
		this.secondProgramModel = secondProgramModel;
	}

	public HomeProgramModel(ProgramModel firstProgramModel, ProgramModel secondProgramModel,
	                        ProgramModel thirdProgramModel) {
		this.firstProgramModel = firstProgramModel;
		this.secondProgramModel = secondProgramModel;
		this.thirdProgramModel = thirdProgramModel;
	}

	public ProgramModel getFirstProgramModel() {
		return firstProgramModel;
	}

	public void setFirstProgramModel(ProgramModel firstProgramModel) {
		this.firstProgramModel = firstProgramModel;
	}

	public ProgramModel getSecondProgramModel() {
		return secondProgramModel;
	}

	public void setSecondProgramModel(ProgramModel secondProgramModel) {
		this.secondProgramModel = secondProgramModel;
	}

	public ProgramModel getThirdProgramModel() {
		return thirdProgramModel;
	}

	public void setThirdProgramModel(ProgramModel thirdProgramModel) {
		this.thirdProgramModel = thirdProgramModel;
	}
}
