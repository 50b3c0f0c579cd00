package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class describes a chapter of a tutorial with a list of tutorial ids, 
 * which means a tutorial chapters contains this list of tutorials.
 *
 */
@XmlRootElement(name = "tutorialChaper")
public class TutorialChapterSrv extends TutorialManagSysBusinessObj {
	
	protected String description = null;
	
	protected List<Long> listTutorialID = new ArrayList<>();
	
	public TutorialChapterSrv() {
		super();
	}
	
	public List<Long> getTutorialId() { //Each chapter contains a list of tutorial - IDs
		return listTutorialID;
	}
	
	@XmlElement
	public void setTutorialId(List<Long> listTutorialID) {
		this.listTutorialID  = listTutorialID;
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
		if (listTutorialID != null) hashCodeBuilder.append(listTutorialID);
		hashCodeBuilder.append(name).append(objectId).append(parentId);
		return hashCodeBuilder.toHashCode();
	}
}
