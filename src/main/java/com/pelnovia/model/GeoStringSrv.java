package com.pelnovia.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "geoString")
public class GeoStringSrv extends GeoObjectSrv {

	private Long id = null;
	private String string;
	private Long macroDataId = null;

	private List<MacroTagSrv> listStringTags = null;

	private Boolean hasTransition = false;
	

	public GeoStringSrv() {
	}

	/**
	 * @return the listStringTags
	 */
	public List<MacroTagSrv> getListStringTags() {
		return listStringTags;
	}

	/**
	 * @param listStringTags
	 *            the listStringTags to set
	 */
	@XmlElementWrapper
	public void setListStringTags(List<MacroTagSrv> listStringTags) {
		this.listStringTags = listStringTags;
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
	 * @return the string
	 */
	public String getString() {
		return string;
	}

	/**
	 * @param string
	 *            the string to set
	 */
	@XmlElement
	public void setString(String string) {
		this.string = string;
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
		hcb.append(id).append(string).append(macroDataId).toHashCode();
		if (listStringTags != null)
			hcb.append(listStringTags);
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
}
