/*
 * Links one macro overview id to one program description id, marshalled as the JAXB root element
 * macroOverviewProgramDescriptions. hashCode and equals both use exactly these two ids, so two
 * links are equal when both ids match, including when both sides hold null in the same field.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name="macroOverviewProgramDescriptions")
public class MacroOverviewProgramDescriptions 
{
	private Long macroOverviewId = null;
	private Long programDescriptionId = null;
	
	public Long getMacroOverviewId() 
	{
		return macroOverviewId;
	}
	
	@XmlElement
	public void setMacroOverviewId(Long macroOverviewId) 
	{
		this.macroOverviewId = macroOverviewId;
	}
	
	public Long getProgramDescriptionId() 
	{
		return programDescriptionId;
	}
	
	@XmlElement
	public void setProgramDescriptionId(Long programDescriptionId) 
	{
		this.programDescriptionId = programDescriptionId;
	}	
	
	@Override
	public int hashCode()
	{
		// The ids are combined in a fixed order, so the pair (1, 2) and the swapped pair (2, 1)
		// give different hashes.
		return new HashCodeBuilder()
		.append(macroOverviewId)
		.append(programDescriptionId)
		.toHashCode();
	}
	
	@Override
	public boolean equals(Object value)
	{
		if(value == this)
		{
			return true;
		}
		// instanceof is false for null, so equals(null) returns false without a separate check.
		if(!(value instanceof MacroOverviewProgramDescriptions))
		{
			return false;
		}
		
		final MacroOverviewProgramDescriptions macroOverviewProgramDescriptionValue = (MacroOverviewProgramDescriptions) value;
		return new EqualsBuilder()
		.append(this.macroOverviewId, macroOverviewProgramDescriptionValue.macroOverviewId)
		.append(this.programDescriptionId, macroOverviewProgramDescriptionValue.programDescriptionId)
		.isEquals();
	}
}
