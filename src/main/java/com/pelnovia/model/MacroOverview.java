/*
 * Describes one macro as the JAXB root element macroOverview: numeric ids, the creation date,
 * flags, skill level, propagation state, rating, description and tag lists, and the related
 * operating system, language and user objects. Each property is a plain getter and setter pair,
 * and most setters carry @XmlElement. equals and hashCode build on the same chosen set of fields
 * through the commons-lang builders. That set leaves out some fields, which matters when these
 * objects are put in sets or used as map keys.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name="macroOverview")
public class MacroOverview 
{	
	private Long id = null;
	/**
	 * Set to the moment the object is constructed, and replaced only when setDateCreated is
	 * called.
	 */
	private Date dateCreated = new Date();
	private Boolean isAutomation = false;
	private Long languageId = null;
	private Long operatingSystemId = null;
	/**
	 * Numeric and Boolean wrappers start at 0 or false here rather than null, so their getters
	 * return a value on a fresh instance.
	 */
	private Integer skillLevel = 0;	
	private Long userId = null;
	private Integer macroPropagationState = 0;
	private Boolean isUploaded = false;
	/**
	 * Several fields have capitalised names that match their type names, and the setters assign
	 * them without this.
	 */
	private List<LongDescription> LongDescriptions = new ArrayList<LongDescription>();
	private List<Long> macroDataIds = new ArrayList<Long>();
	private List<Tag> Tags = new ArrayList<Tag>();
	private List<ShortDescription> ShortDescriptions = new ArrayList<ShortDescription>();	
	private List<ProgramDescription> ProgramDescriptions = new ArrayList<ProgramDescription>();
	private OperatingSystem OperatingSystem;
	private Language Language;
	private TutorialUser TutorialUser;
	/**
	 * Starts at -1.0 until setRate is called.
	 */
	private Double ratingValue = -1.0;
	private Long macroOverviewVersionId;	
	private Version version;
	private Boolean isLocked = false;
	
	public Long getId() 
	{
		return id;
	}
	
	@XmlElement
	public void setId(Long id) 
	{
		this.id = id;
	}
	
	public Date getDateCreated() 
	{
		return dateCreated;
	}
	
	@XmlElement
	public void setDateCreated(Date dateCreated) 
	{
		this.dateCreated = dateCreated;
	}
	
	public Boolean getIsAutomation() 
	{
		return isAutomation;
	}
	
	@XmlElement
	public void setIsAutomation(Boolean isAutomation) 
	{
		this.isAutomation = isAutomation;
	}
	
	public Long getLanguageId() 
	{
		return languageId;
	}
	
	@XmlElement
	public void setLanguageId(Long languageId) 
	{
		this.languageId = languageId;
	}
	
	public Long getOperatingSystemId() 
	{
		return operatingSystemId;
	}
	
	@XmlElement
	public void setOperatingSystemId(Long operatingSystemId) 
	{
		this.operatingSystemId = operatingSystemId;
	}
	
	public Integer getSkillLevel() 
	{
		return skillLevel;
	}
	
	@XmlElement
	public void setSkillLevel(Integer skillLevel) 
	{
		this.skillLevel = skillLevel;
	}
	
	public Long getUserId() 
	{
		return userId;
	}
	
	@XmlElement
	public void setUserId(Long userId) 
	{
		this.userId = userId;
	}
	
	public Integer getMacroPropagationState() 
	{
		return macroPropagationState;
	}
	
	@XmlElement
	public void setMacroPropagationState(Integer macroPropagationState) 
	{
		this.macroPropagationState = macroPropagationState;
	}
	
	public Boolean getIsUploaded() 
	{
		return isUploaded;
	}
	
	@XmlElement
	public void setIsUploaded(Boolean isUploaded) 
	{
		this.isUploaded = isUploaded;
	}
	
	/**
	 * JAXB derives the property name rate from this getter and setter, so ratingValue never
	 * appears in the XML.
	 */
	public Double getRate() 
	{
		return ratingValue;
	}
	
	
	@XmlElement
	public void setRate(Double ratingValue) 
	{
		this.ratingValue = ratingValue;
	}
	
	
	public List<LongDescription> getLongDescriptions() 
	{
		return LongDescriptions;
	}
	
	@XmlElement
	public void setLongDescriptions(List<LongDescription> longDescriptions) 
	{
		this.LongDescriptions = longDescriptions;
	}
	
	public List<Tag> getTags() 
	{
		return Tags;
	}
	
	@XmlElement
	public void setTags(List<Tag> tags) 
	{
		this.Tags = tags;
	}
		
	public List<ProgramDescription> getProgramDescriptions() 
	{
		return ProgramDescriptions;
	}
	
	@XmlElement
	public void setProgramDescriptions(List<ProgramDescription> programDescriptions) 
	{
		this.ProgramDescriptions = programDescriptions;
	}
	
	public List<ShortDescription> getShortDescriptions() 
	{
		return ShortDescriptions;
	}
	
	@XmlElement
	public void setShortDescriptions(List<ShortDescription> shortDescriptions) 
	{
		this.ShortDescriptions = shortDescriptions;
	}		
	
	public OperatingSystem getOperatingSystem() 
	{
		return OperatingSystem;
	}
	
	@XmlElement
	public void setOperatingSystem(OperatingSystem operatingSystem) 
	{
		// OperatingSystem here refers to the field, not the type, because a field name takes
		// precedence in an expression; Language and TutorialUser below work the same way.
		OperatingSystem = operatingSystem;
	}
	
	public Language getLanguage() 
	{
		return Language;
	}
	
	@XmlElement
	public void setLanguage(Language language) 
	{
		Language = language;
	}
	
	public TutorialUser getTutorialUser() 
	{
		return TutorialUser;
	}
	
	@XmlElement
	public void setTutorialUser(TutorialUser tutorialUser) 
	{
		TutorialUser = tutorialUser;
	}
	
	public List<Long> getMacroDataIds() 
	{
		return macroDataIds;
	}
	
	@XmlElement
	public void setMacroDataIds(List<Long> macroDataIds) 
	{
		this.macroDataIds = macroDataIds;
	}
		
	/**
	 * The nine scalar fields are appended even when null; the lists and related objects are
	 * appended only when non-null. operatingSystemId, macroOverviewVersionId, version and isLocked
	 * are used neither here nor in equals, so two overviews that differ only in those fields are
	 * equal and hash alike.
	 */
	@Override
	public int hashCode()
	{
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.id)
		.append(this.dateCreated)
		.append(this.isAutomation)
		.append(this.languageId)
		.append(this.skillLevel)
		.append(this.userId)
		.append(this.macroPropagationState)
		.append(this.isUploaded)
		.append(ratingValue);
		
		if(LongDescriptions != null)
		{
			hashCodeBuilder.append(LongDescriptions);
		}
		if(macroDataIds != null)
		{
			hashCodeBuilder.append(macroDataIds);
		}
		if(Tags != null)
		{
			hashCodeBuilder.append(Tags);
		}
		if(ShortDescriptions != null)
		{
			hashCodeBuilder.append(ShortDescriptions);
		}
		if(ProgramDescriptions != null)
		{
			hashCodeBuilder.append(ProgramDescriptions);
		}
		if(OperatingSystem != null)
		{
			hashCodeBuilder.append(OperatingSystem);
		}
		if(Language != null)
		{
			hashCodeBuilder.append(Language);
		}
		if(TutorialUser != null)
		{
			hashCodeBuilder.append(TutorialUser);
		}		
		return hashCodeBuilder.toHashCode();
	}

	
	/**
	 * The instanceof check also rejects null. Two lists are compared through their own equals,
	 * which for List depends on element order, so the same tags in a different order make two
	 * overviews unequal.
	 */
	@Override
	public boolean equals(Object value)
	{
		if(value == this)
		{
			return true;
		}
		if(!(value instanceof MacroOverview))
		{
			return false;
		}
		
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		MacroOverview macroOverviewValue = (MacroOverview) value;
		
		equalsBuilder
		.append(id, macroOverviewValue.id).append(dateCreated, macroOverviewValue.dateCreated)
		.append(isAutomation, macroOverviewValue.isAutomation).append(languageId, macroOverviewValue.languageId)
		.append(skillLevel, macroOverviewValue.skillLevel).append(userId, macroOverviewValue.userId)
		.append(macroPropagationState, macroOverviewValue.macroPropagationState).append(isUploaded, macroOverviewValue.isUploaded)
		.append(ratingValue, macroOverviewValue.ratingValue);
		equalsBuilder.append(LongDescriptions,macroOverviewValue.LongDescriptions);
		equalsBuilder.append(macroDataIds,macroOverviewValue.macroDataIds);
		equalsBuilder.append(Tags,macroOverviewValue.Tags);
		equalsBuilder.append(ShortDescriptions,macroOverviewValue.ShortDescriptions);
		equalsBuilder.append(ProgramDescriptions,macroOverviewValue.ProgramDescriptions);
		equalsBuilder.append(OperatingSystem,macroOverviewValue.OperatingSystem);
		equalsBuilder.append(Language,macroOverviewValue.Language);
		equalsBuilder.append(TutorialUser,macroOverviewValue.TutorialUser);
		return equalsBuilder.isEquals();
	}

	public Long getMacroOverviewVersionId() {
		return macroOverviewVersionId;
	}

	/**
	 * The parameter is stored unchanged in macroOverviewVersionId despite its different name.
	 */
	public void setMacroOverviewVersionId(Long isInVersionId) {
		this.macroOverviewVersionId = isInVersionId;
	}

	public Version getVersion() {
		return version;
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	public Boolean getIsLocked() {
		return isLocked;
	}

	public void setIsLocked(Boolean isLocked) {
		this.isLocked = isLocked;
	}
}
