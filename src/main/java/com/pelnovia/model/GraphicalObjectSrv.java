/*
 * Describes a graphical object that extends GeoObjectSrv, bound to the XML root element
 * graphicalObject, and adds a macro data id, a list of graphical tags, a transition flag and a
 * type.
 */
package com.pelnovia.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "graphicalObject")
public class GraphicalObjectSrv extends GeoObjectSrv {

	/**
	 * This field shadows the superclass id; the overridden getId and setId read and write this
	 * field and leave the inherited one untouched.
	 */
	private Long id = null;
	private Long macroDataId = null;
	private List<MacroTagSrv> listGraphicalTags = null;
	private Boolean hasTransition = false;
	/**
	 * Has no default, so it stays null until setType is called.
	 */
	private Long type;

	public GraphicalObjectSrv() {
	}

	/**
	 * @return the listGraphicalTags
	 */
	public List<MacroTagSrv> getListGraphicalTags() {
		return listGraphicalTags;
	}

	/**
	 * @param listGraphicalTags
	 *            the listGraphicalTags to set
	 */
	@XmlElementWrapper
	public void setListGraphicalTags(List<MacroTagSrv> listGraphicalTags) {
		this.listGraphicalTags = listGraphicalTags;
	}

	/**
	 * @return the id
	 */
	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	@Override
	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the macroDataId
	 */
	public Long getMacroDataId() {
		return macroDataId;
	}

	/**
	 * @param macroDataId
	 *            the macroDataId to set
	 */
	@XmlElement
	public void setMacroDataId(Long macroDataId) {
		this.macroDataId = macroDataId;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// Only this class's id, macroDataId and tag list feed the hash; superclass fields such as
		// rectangle or neighbour ids are not included, and neither are hasTransition or type.
		hcb.append(id).append(macroDataId).toHashCode();
		// A null tag list is skipped rather than appended.
		if (listGraphicalTags != null)
			hcb.append(listGraphicalTags);
		return hcb.toHashCode();
	}

	/**
	 * @return the hasTransition
	 */
	public Boolean getHasTransition() {
		return hasTransition;
	}

	/**
	 * @param hasTransition
	 *            the hasTransition to set
	 */
	public void setHasTransition(Boolean hasTransition) {
		this.hasTransition = hasTransition;
	}

	public Long getType() {
		return type;
	}
	
	@XmlElement
	public void setType(Long type) {
		this.type = type;
	}
}
