/*
 * Wraps a list of TutorialChapterSrv under a tutorialChapters XML root and hashes the chapters one
 * at a time.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "tutorialChapters")
/**
 * This class describes a list of tutorial chapters
 *
 */
public class TutorialChapters {
		
		private List<TutorialChapterSrv> listTutorialChapters =new ArrayList<>();
		

		public List<TutorialChapterSrv> getListTutorialChapters() {
			return listTutorialChapters;
		}

		@XmlElement
		public void setListTutorialChapters(List<TutorialChapterSrv> listTutorialChapters) {
			this.listTutorialChapters = listTutorialChapters;
		}
		
		@Override
		public int hashCode() {
			final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
			// A null or empty list leaves the start value 17. Each chapter multiplies the total by
			// 37 and adds its own hash, so chapters h1, h2 give (17*37 + h1)*37 + h2, and
			// reordering them changes the result.
			if (listTutorialChapters != null) 
				for(int i=0; i<listTutorialChapters.size();i++)
					hashCodeBuilder.append(listTutorialChapters.get(i));		
			
			 
			return hashCodeBuilder.toHashCode();
		}
	
		
	
}
