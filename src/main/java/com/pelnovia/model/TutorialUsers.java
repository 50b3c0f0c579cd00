/*
 * Wraps a list of TutorialUser objects under the tutorialUsers XML root, so the whole collection
 * marshals as one document. Equality and hashing delegate to the list, which compares elements in
 * order using TutorialUser.equals.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "tutorialUsers")
public class TutorialUsers {

    private List<TutorialUser> tutorialUsers = new ArrayList<TutorialUser>();

    /**
     * Returns the live list, so additions made through it change this object's hash.
     */
    public List<TutorialUser> getTutorialUsers() {
        return tutorialUsers;
    }

    @XmlElement
    public void setTutorialUsers(List<TutorialUser> tutorialUsers) {
        this.tutorialUsers = tutorialUsers;
    }



    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        // A null list, which the setter allows, is skipped rather than appended.
        if (tutorialUsers != null) {
            hashCodeBuilder.append(tutorialUsers);
        }
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof TutorialUsers)) {
            return false;
        }
        return new EqualsBuilder().append(tutorialUsers, ((TutorialUsers) value).tutorialUsers).isEquals();
    }
}
