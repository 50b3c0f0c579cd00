/*
 * Groups three lists of Long ids, one each for folders, books and chapters, together with a single
 * course id. The hash is built from the three lists in that order, and the course id plays no part
 * in it.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class describes the generated ID's by the tutorial managment system
 * 
 *
 */
@XmlRootElement(name = "TutorialManagSysGeneratedIDs")
public class TutorialManagSysGeneratedIDs {
	
	protected	List<Long> listFolderIDs =new ArrayList<Long>();
	protected	List<Long> listBookIDs = new ArrayList<Long>();
	protected	List<Long> listChapterIDs = new ArrayList<Long>();
	/**
	 * Starts null and is left out of hashCode, so two instances that differ only in the course id
	 * hash alike.
	 */
	private Long courseId = null;
	
	
	public List<Long> getListFolderIDs() {
		return listFolderIDs;
	}
	
	@XmlElement
	public void setListFolderIDs(List<Long> listFolderIDs) {
		this.listFolderIDs = listFolderIDs;
	}
	
	public List<Long> getListBookIDs() {
		return listBookIDs;
	}
	
	@XmlElement
	public void setListBookIDs(List<Long> listBookIDs) {
		this.listBookIDs = listBookIDs;
	}
	
	public List<Long> getListChapterIDs() {
		return listChapterIDs;
	}
	
	@XmlElement
	public void setListChapterIDs(List<Long> listChapterIDs) {
		this.listChapterIDs = listChapterIDs;
	}
	
		@Override
		public int hashCode() {
			final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
			// Each list goes in as one value through its own hashCode, and null lists are skipped.
			// Three empty lists therefore give ((17*37+1)*37+1)*37+1, while three null lists leave
			// 17.
			if (listFolderIDs != null) hashCodeBuilder.append(listFolderIDs);
			if (listBookIDs != null) hashCodeBuilder.append(listBookIDs);
			if (listChapterIDs != null) hashCodeBuilder.append(listChapterIDs);
			
			return hashCodeBuilder.toHashCode();
		}

		public Long getCourseId() {
			return courseId ;
		}
		
		public void setCourseId(Long courseId) {
			this.courseId = courseId; 
		}
}
