/*
 * Holds tutorial search results as three separate lists of folders, chapters and books, exchanged
 * as an XML element of the same name. The fields are package-private with public accessors, and
 * hashCode folds every element of the three lists into one value.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class describes the list of Tutorial objects
 *
 */
@XmlRootElement(name = "TutorialManagSysSearchObjects")
public class TutorialManagSysSearchObjects {
	
	List<TutorialFolderSrv> listFolders  = new ArrayList<TutorialFolderSrv>();
	List<TutorialChapterSrv> listChapters = new ArrayList<TutorialChapterSrv>();
	List<TutorialBookSrv> listBooks = new ArrayList<TutorialBookSrv>();
	
	public List<TutorialFolderSrv> getListFolders() {
		return listFolders;
	}
	
	@XmlElement
	public void setListFolders(List<TutorialFolderSrv> listFolders) {
		this.listFolders = listFolders;
	}
	
	public List<TutorialChapterSrv> getListChapters() {
		return listChapters;
	}
	
	@XmlElement
	public void setListChapters(List<TutorialChapterSrv> listChapters) {
		this.listChapters =listChapters;
	}
	
	public List<TutorialBookSrv> getListBooks() {
		return listBooks;
	}
	
	@XmlElement
	public void setListBooks(List<TutorialBookSrv> listBooks) {
		this.listBooks =listBooks;
	}
	
	@Override
	public int hashCode() {
		final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// Elements are appended one by one in the order folders, books, chapters, which differs
		// from the field order. No marker separates the lists, so the hash reflects only the
		// sequence of element hashes, and null or empty lists add nothing.
		if (listFolders != null) 
			for(int i=0; i<listFolders.size();i++)
				hashCodeBuilder.append(listFolders.get(i));		
		
		if (listBooks != null) 
			for(int i=0; i<listBooks.size();i++)
				hashCodeBuilder.append(listBooks.get(i));		
		
		if (listChapters != null) 
			for(int i=0; i<listChapters.size();i++)
				hashCodeBuilder.append(listChapters.get(i));		
		
		return hashCodeBuilder.toHashCode();
	}
}
