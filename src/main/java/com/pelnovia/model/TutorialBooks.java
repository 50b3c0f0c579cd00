/*
 * Wraps a list of TutorialBookSrv under a tutorialBooks XML root and hashes the books one at a
 * time.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "tutorialBooks")
/**
 * This class describes a list of tutorial books
 *
 */
public class TutorialBooks {
		
		private List<TutorialBookSrv> listTutorialBooks =new ArrayList<>();
		

		public List<TutorialBookSrv> getListTutorialBooks() {
			return listTutorialBooks;
		}

		@XmlElement
		public void setListTutorialBooks(List<TutorialBookSrv> listTutorialBooks) {
			this.listTutorialBooks = listTutorialBooks;
		}
		
		@Override
		public int hashCode() {
			final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
			// Each book is appended as its own value rather than as one list, so the hash chains
			// per book. One book with hash h gives 17*37 + h = 629 + h, and a null or empty list
			// leaves 17.
			if (listTutorialBooks != null) 
				for(int i=0; i<listTutorialBooks.size();i++)
					hashCodeBuilder.append(listTutorialBooks.get(i));		
			
			 
			return hashCodeBuilder.toHashCode();
		}
	
		
	
}
