/*
 * Wraps a list of TutorialFolderSrv under a tutorialFolders XML root and hashes the folders one at
 * a time.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "tutorialFolders")
/**
 * This class describes a list of tutorial folders
 *
 */
public class TutorialFolders {
		
		private List<TutorialFolderSrv> listTutorialFolders =new ArrayList<>();
		

		public List<TutorialFolderSrv> getListTutorialFolders() {
			return listTutorialFolders;
		}

		@XmlElement
		public void setListTutorialFolders(List<TutorialFolderSrv> listTutorialFolders) {
			this.listTutorialFolders = listTutorialFolders;
		}
		
		@Override
		public int hashCode() {
			final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
			// Each folder's hash already covers its books and nested sub-folders, so this loop
			// reaches the whole forest. A null or empty list yields 17.
			if (listTutorialFolders != null) 
				for(int i=0; i<listTutorialFolders.size();i++)
					hashCodeBuilder.append(listTutorialFolders.get(i));		
			
			 
			return hashCodeBuilder.toHashCode();
		}
	
		
	
}
