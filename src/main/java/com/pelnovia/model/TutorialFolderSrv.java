/*
 * Models a tutorial folder holding books and nested sub-folders of the same type, with name,
 * objectId and parentId inherited from TutorialManagSysBusinessObj. Both list getters turn null
 * into an empty list, and hashCode walks the whole subtree through the lists' hashCode.
 */
package com.pelnovia.model;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class describes a tutorial folder with its books and subfolders
 *
 */
@XmlRootElement(name = "tutorialFolder")
public class TutorialFolderSrv extends TutorialManagSysBusinessObj {
	
	protected String description = null;
	
	protected  ArrayList<TutorialBookSrv> tutorialBooks   = new  ArrayList<TutorialBookSrv>();
	
	/**
	 * Sub-folders are TutorialFolderSrv again, so nesting can go to any depth. It must stay a
	 * tree: hashCode recurses into every child, and a folder that reaches itself would never
	 * finish.
	 */
	protected  ArrayList<TutorialFolderSrv> listTutorialFolder   = new  ArrayList<TutorialFolderSrv>();
	
	public TutorialFolderSrv() {
		super();
	}
	
	
	
	
	public String getDescription() {
		return description;
	}
	
	@XmlElement
	public void setDescription(String beschreibung) {
		this.description = beschreibung;
	}
	
	public ArrayList<TutorialFolderSrv> getListTutorialFolder() {
		if (listTutorialFolder == null) {
			listTutorialFolder  = new ArrayList<>();
		}
		return this.listTutorialFolder;
	}
	
	@XmlElement
	public void setListTutorialFolder(ArrayList<TutorialFolderSrv> listTutorialFolder) {
		this.listTutorialFolder = listTutorialFolder;
	}
	
	public   ArrayList<TutorialBookSrv>getTutorialBooks() {
		if (tutorialBooks == null) {
			tutorialBooks  = new  ArrayList<TutorialBookSrv>();
		}
		return this.tutorialBooks;
	}
	
	@XmlElement
	public void setTutorialBooks( ArrayList<TutorialBookSrv> tutorialBooks) {
		this.tutorialBooks = tutorialBooks;
	}
	
	@Override
	public int hashCode() {
		final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(description);
		// A null list adds nothing, while an empty list multiplies by 37 and adds 1. A folder with
		// null lists therefore hashes differently from one whose getters have already swapped in
		// empty lists.
		if (tutorialBooks != null) hashCodeBuilder.append(tutorialBooks);
		if (listTutorialFolder != null) hashCodeBuilder.append(listTutorialFolder);
		hashCodeBuilder.append(name).append(objectId).append(parentId);
		return hashCodeBuilder.toHashCode();
	}
}
