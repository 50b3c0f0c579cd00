/*
 * Binds an id, the owning macroDataId and a list of RectangleSrv regions as a transitionData XML
 * element, and computes a hash from those values.
 */
package com.pelnovia.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class describes a list of rectangles that differ from the previous image
 *
 */
@XmlRootElement(name = "transitionData")
public class TransitionDataSrv {
	
	private Long id = null;
	private Long macroDataId = null;
	/**
	 * Starts as null rather than an empty list, so callers must check for null until a list is set
	 * or unmarshalled.
	 */
	private List<RectangleSrv> listDifferencesToPreviousImage = null; 
			
	
	public List<RectangleSrv> getListDifferencesToPreviousImage() {
		return listDifferencesToPreviousImage;
	}
	
	/**
	 * The wrapper annotation nests all rectangle elements inside one enclosing element named after
	 * the property.
	 */
	@XmlElementWrapper 
	public void setListDifferencesToPreviousImage(
			List<RectangleSrv> listDifferencesToPreviousImage) {
		this.listDifferencesToPreviousImage = listDifferencesToPreviousImage;
	}
	public Long getId() {
		return id;
	}
	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getMacroDataId() {
		return macroDataId;
	}
	@XmlElement
	public void setMacroDataId(Long macroDataId) {
		this.macroDataId = macroDataId;
	}
	
			@Override
			public int hashCode() {
				// The id and macroDataId go into the builder first. A null rectangle list then
				// leaves the result at that id-based value.
				final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
				hashCodeBuilder.append(id).append(macroDataId).toHashCode();
				if (listDifferencesToPreviousImage != null) hashCodeBuilder.append(listDifferencesToPreviousImage);		
				if (listDifferencesToPreviousImage != null) hashCodeBuilder.append(listDifferencesToPreviousImage);		
				return hashCodeBuilder.toHashCode();
			}

}
