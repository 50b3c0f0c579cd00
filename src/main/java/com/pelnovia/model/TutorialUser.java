/*
 * Holds one user account record as a JAXB-bound bean: the class maps to the root element
 * tutorialUser, and each setter marked @XmlElement binds its property as a child element. Every
 * field except the two id fields starts with a non-null default, so an unmarshalled object missing
 * an element keeps that default. hashCode and equals use the same thirteen fields in the same
 * order, which keeps them consistent. organizationId is left out of both.
 */
package com.pelnovia.model;

import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "tutorialUser")
public class TutorialUser {

    private Long id = null;
    private Boolean accountExpired = false;
    private Boolean accountLocked = false;
    /**
     * Each of the four Date fields is stamped with the construction time. Two users created with
     * new in different milliseconds are therefore unequal, even when every other field matches.
     */
    private Date dateCreated = new Date();
    private String email = "";
    private Boolean enabled = false;
    private Date lastUpdated = new Date();
    private String password = "";
    private Boolean passwordExpired = false;
    private String username = "";
    private Date creationDate = new Date();
    private Date lastUpdateDate = new Date();
    private String validationHash = "";
    private Long organizationId = null;
    public Long getId() {
        return id;
    }
    @XmlElement
    public void setId(Long id) {
        this.id = id;
    }
    public Boolean getAccountExpired() {
        return accountExpired;
    }
    @XmlElement
    public void setAccountExpired(Boolean accountExpired) {
        this.accountExpired = accountExpired;
    }
    public Boolean getAccountLocked() {
        return accountLocked;
    }
    @XmlElement
    public void setAccountLocked(Boolean accountLocked) {
        this.accountLocked = accountLocked;
    }
    /**
     * Returns the stored Date itself, not a copy. Calling setTime on it changes this user's state,
     * its hashCode and its equality.
     */
    public Date getDateCreated() {
        return dateCreated;
    }
    @XmlElement
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    public String getEmail() {
        return email;
    }
    @XmlElement
    public void setEmail(String email) {
        this.email = email;
    }
    public Boolean getEnabled() {
        return enabled;
    }
    @XmlElement
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    public Date getLastUpdated() {
        return lastUpdated;
    }
    @XmlElement
    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
    public String getPassword() {
        return password;
    }
    @XmlElement
    public void setPassword(String password) {
        this.password = password;
    }
    public Boolean getPasswordExpired() {
        return passwordExpired;
    }
    @XmlElement
    public void setPasswordExpired(Boolean passwordExpired) {
        this.passwordExpired = passwordExpired;
    }
    public String getUsername() {
        return username;
    }
    @XmlElement
    public void setUsername(String username) {
        this.username = username;
    }
    public Date getCreationDate() {
        return creationDate;
    }
    @XmlElement
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }
    @XmlElement
    public void setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }
    public String getValidationHash() {
        return validationHash;
    }
    @XmlElement
    public void setValidationHash(String validationHash) {
        this.validationHash = validationHash;
    }


    /**
     * Folds the fields through HashCodeBuilder in a fixed order. Every field is mutable, so an
     * instance kept in a HashSet, or used as a HashMap key, can no longer be found once one of
     * these fields changes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(id)
            .append(accountExpired)
            .append(accountLocked)
            .append(dateCreated)
            .append(email)
            .append(enabled)
            .append(lastUpdated)
            .append(password)
            .append(passwordExpired)
            .append(username)
            .append(creationDate)
            .append(lastUpdateDate)
            .append(validationHash)
            .toHashCode();
    }

    @Override
    public boolean equals(Object value) {
        // Identity shortcut that skips the field-by-field comparison.
        if (value == this) {
            return true;
        }
        // The instanceof test rejects null and unrelated types but accepts subclasses of
        // TutorialUser.
        if (!(value instanceof TutorialUser)) {
            return false;
        }
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        TutorialUser other = (TutorialUser)value;
        // Each append compares a pair with equals and treats two nulls as equal. Dates compare by
        // their millisecond value, so two distinct Date objects both at 1000 ms match.
        equalsBuilder.append(this.id, other.id);
        equalsBuilder.append(this.accountExpired, other.accountExpired);
        equalsBuilder.append(this.accountLocked, other.accountLocked);
        equalsBuilder.append(this.dateCreated, other.dateCreated);
        equalsBuilder.append(this.email, other.email);
        equalsBuilder.append(this.enabled, other.enabled);
        equalsBuilder.append(this.lastUpdated, other.lastUpdated);
        equalsBuilder.append(this.password, other.password);
        equalsBuilder.append(this.passwordExpired, other.passwordExpired);
        equalsBuilder.append(this.username, other.username);
        equalsBuilder.append(this.creationDate, other.creationDate);
        equalsBuilder.append(this.lastUpdateDate, other.lastUpdateDate);
        equalsBuilder.append(this.validationHash, other.validationHash);
        return equalsBuilder.isEquals();
    }

    /**
     * organizationId is carried in XML but is neither compared in equals nor hashed, so two users
     * that differ only here are equal.
     */
    public Long getOrganizationId() {
        return organizationId;
    }
    @XmlElement
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
