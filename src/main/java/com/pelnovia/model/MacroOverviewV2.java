/*
 * Extends MacroOverview with an audio flag, a list of ProgramDescriptionV2 entries, an OCR file
 * name, a course-membership flag and a list of courses, marshalled as root element
 * macroOverviewV2. hashCode and equals are inherited unchanged, so none of the added fields affect
 * equality.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="macroOverviewV2")
public class MacroOverviewV2 extends MacroOverview
{
	/**
	 * The base equals uses instanceof MacroOverview, so this subclass can equal a plain
	 * MacroOverview whose base fields match.
	 */
	private Boolean hasAudio = false;
	private List<ProgramDescriptionV2> programDescriptionV2s = new ArrayList<ProgramDescriptionV2>();
	private String ocrFileName = null;
	/**
	 * A primitive, so unlike hasAudio it can never be null; its getter is named isBelongToCourse.
	 */
	private boolean belongToCourse = false;
	private List<TutorialManagSysBusinessObj> courses = new ArrayList<TutorialManagSysBusinessObj>();
	
	public Boolean getHasAudio() {
		return hasAudio;
	}
	
	public List<ProgramDescriptionV2> getProgramDescriptionV2s() {
		return programDescriptionV2s;
	}
	
	@XmlElement
	public void setHasAudio(Boolean hasAudio) {
		this.hasAudio = hasAudio;
	}
	
	@XmlElement
	public void setProgramDescriptionV2s(List<ProgramDescriptionV2> programDescriptionV2s) {
		this.programDescriptionV2s = programDescriptionV2s;
	}

	public String getOcrFileName()
	{
		return ocrFileName;
	}


	public void setOcrFileName( String ocrFileName )
	{
		this.ocrFileName = ocrFileName;
	}


	public boolean isBelongToCourse()
	{
		return belongToCourse;
	}


	public void setBelongToCourse( boolean belongToCourse )
	{
		this.belongToCourse = belongToCourse;
	}
	
	public List<TutorialManagSysBusinessObj> getCourses()
	{
		return courses;
	}

	public void setCourses( List<TutorialManagSysBusinessObj> courses )
	{
		this.courses = courses;
	}
}
