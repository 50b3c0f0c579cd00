/*
 * Carries a title-tag string with its id and a list of ProgramVersionJsp entries as a titleTag XML
 * element, and defines no equals or hashCode of its own.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "titleTag")
public class TitleTag {
		private Long id;
		private String titleTag;
		/**
		 * Starts empty so callers can add versions straight away, until setProgramVersion replaces
		 * it, possibly with null.
		 */
		private List<ProgramVersionJsp> programVersion =new ArrayList<>();
		
		public Long getId() {
			return id;
		}
		@XmlElement
		public void setId(Long id) {
			this.id = id;
		}
		public String getTitleTag() {
			return titleTag;
		}
		@XmlElement
		public void setTitleTag(String titleTag) {
			this.titleTag = titleTag;
		}
		public List<ProgramVersionJsp> getProgramVersion() {
			return programVersion;
		}
		@XmlElement	
		public void setProgramVersion(List<ProgramVersionJsp> programVersion) {
			this.programVersion = programVersion;
		}
	
	
}
