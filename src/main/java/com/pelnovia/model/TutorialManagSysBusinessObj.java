package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This class describes the common part of the objects in the tutorial management system hierarchy
 *
 */
@XmlRootElement(name = "tutorialManagYsyBusinessObj")
public class TutorialManagSysBusinessObj {
	
	protected	String name; //Name of the object
	protected	Long objectId;
	protected	Long parentId; //parentId is the id of the parent object
	
	
	public String getName() {
		return name;
	}
	
	@XmlElement
	public void setName(String name) {
		this.name = name;
	}
	
	public Long getObjectId() {
		return objectId;
	}
	
	@XmlElement
	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}
	
	public Long getParentId() {
		return this.parentId ;
	}
	
	@XmlElement
	public void setParentId(Long parentId) {
		this.parentId = parentId ;
	}
	
}
