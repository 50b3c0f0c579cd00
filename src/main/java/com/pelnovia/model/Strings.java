/*
 * Wraps a plain list of strings under a programDescriptions XML root, with a hash taken from the
 * list and no equals override.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "programDescriptions")
public class Strings {
		
		private List<String> strings =new ArrayList<>();
		
	
		public List<String> getStrings() {
			return strings;
		}
		
		@XmlElement
		public void setStrings(List<String> strings) {
			this.strings = strings;
		}
		
				
		@Override
		public int hashCode() {
			final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
			// A null list appends nothing, so the result stays at the builder's start value of 17.
			// Otherwise the list's element-wise hashCode is mixed in.
			if (strings != null) hashCodeBuilder.append(strings);		
			return hashCodeBuilder.toHashCode();
		}
}
