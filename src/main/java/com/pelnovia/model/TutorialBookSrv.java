/*
 * Models a tutorial book as a description plus an ordered list of TutorialChapterSrv, on top of
 * the name, objectId and parentId inherited from TutorialManagSysBusinessObj. The hash mixes the
 * description, then every chapter through the list's hashCode, then the inherited fields.
 */
package com.pelnovia.model;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class describes a tutorial book with its chapters
 *
 */
@XmlRootElement(name = "tutorialBook")
public class TutorialBookSrv extends TutorialManagSysBusinessObj {
	
	protected String description = null;
	
	protected ArrayList<TutorialChapterSrv> tutorialChapters   = new ArrayList<TutorialChapterSrv>();
	
	public TutorialBookSrv() {
		super();
	}
	
	
	
	public ArrayList<TutorialChapterSrv> getTutorialChapters() {
		// Replaces a null list, for example after setTutorialChapters(null), with a fresh empty
		// one, so callers can add chapters without a null check.
		if (tutorialChapters == null) {
			tutorialChapters  = new ArrayList<>();
		}
		return this.tutorialChapters;
	}
	
	@XmlElement
	public void setTutorialChapters(ArrayList<TutorialChapterSrv> tutorialChapters) {
		this.tutorialChapters = tutorialChapters;
	}
	
	public String getDescription() {
		return description;
	}
	
	@XmlElement
	public void setDescription(String sDescription) {
		this.description = sDescription;
	}
	
	@Override
	public int hashCode() {
		final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(description);
		if (tutorialChapters != null) hashCodeBuilder.append(tutorialChapters);
		hashCodeBuilder.append(name).append(objectId).append(parentId);
		return hashCodeBuilder.toHashCode();
	}
}
