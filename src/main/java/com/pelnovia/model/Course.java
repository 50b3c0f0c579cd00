/*
 * Describes a course under the XML root element course: who created it and when, a rate, its root
 * folder both as an object and as an id, and a list of tutorial overviews.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "course")
public class Course {
	
	private Long createdBy;

	private Date dateCreated;

	private Long id = null;

	/**
	 * Starts at -1 and keeps that value until setRate is called.
	 */
	private double rate = -1;

	/**
	 * rootFolder and rootFolderId are stored separately; setting one does not update the other.
	 */
	private TutorialFolderSrv rootFolder = null;

	private Long rootFolderId = null;

	/**
	 * Starts empty; setTutorialList stores the caller's list reference, so later changes to that
	 * list show here.
	 */
	private List<MacroOverview> tutorialList = new ArrayList<MacroOverview>();

	public Long getCreatedBy() {
		return createdBy;
	}

	public Date getDateCreated() {
		return dateCreated;
	}

	public Long getId() {
		return id;
	}

	public double getRate() {
		return rate;
	}

	public TutorialFolderSrv getRootFolder() {
		return rootFolder;
	}

	public Long getRootFolderId() {
		return rootFolderId;
	}

	@Override
	public int hashCode() {
		// The hash covers id, dateCreated, createdBy, rate and rootFolderId; rootFolder and
		// tutorialList are left out, so changing them does not alter it.
		return new HashCodeBuilder().append(id).append(id).append(dateCreated)
				.append(createdBy).append(rate).append(rootFolderId)
				.toHashCode();
	}

	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	
	public void setId(Long id) {
		this.id = id;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public void setRootFolder(TutorialFolderSrv rootFolder) {
		this.rootFolder = rootFolder;
	}

	public void setRootFolderId(Long rootFolderId) {
		this.rootFolderId = rootFolderId;
	}

	public List<MacroOverview> getTutorialList() {
		return tutorialList;
	}

	public void setTutorialList(List<MacroOverview> tutorialList) {
		this.tutorialList = tutorialList;
	}
	
	

	
}
