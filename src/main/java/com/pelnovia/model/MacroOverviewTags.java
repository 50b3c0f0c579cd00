/*
 * Links one macro overview id to one tag id, marshalled as the JAXB root element
 * macroOverviewTags. hashCode and equals use exactly these two ids, so two links are equal when
 * their overview ids match and their tag ids match, nulls included.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name="macroOverviewTags")
public class MacroOverviewTags 
{
	private Long macroOverviewId = null;
	private Long tagId = null;
	
	public Long getMacroOverviewId() {
		return macroOverviewId;
	}
	
	@XmlElement
	public void setMacroOverviewId(Long macroOverviewId) {
		this.macroOverviewId = macroOverviewId;
	}
	
	public Long getTagId() {
		return tagId;
	}
	
	@XmlElement
	public void setTagId(Long tagId) {
		this.tagId = tagId;
	}
	
	@Override
	public int hashCode()
	{
		// The builder multiplies before adding each value, so swapping the two ids changes the
		// hash.
		return new HashCodeBuilder()
		.append(macroOverviewId)
		.append(tagId)
		.toHashCode();
	}
	
	@Override
	public boolean equals(Object value)
	{
		if(value == this)
		{
			return true;
		}
		if(!(value instanceof MacroOverviewTags))
		{
			return false;
		}
		
		final MacroOverviewTags macroOverviewTagValue = (MacroOverviewTags) value;
		return new EqualsBuilder()
		.append(this.macroOverviewId, macroOverviewTagValue.macroOverviewId)
		.append(this.tagId, macroOverviewTagValue.tagId)
		.isEquals();
	}
}
