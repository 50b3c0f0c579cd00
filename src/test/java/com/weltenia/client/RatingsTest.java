/*
 * Covers ratings and comments, reanalysis locks, recommendations, error reports, feedback and
 * links between steps, with two accounts sharing one in-process server for the class.
 * Tutorials.upload is used where a tutorial must be complete and marked uploaded to be listed.
 * sendMacroOverview alone is used where upload state does not matter. Assertions on store fields
 * read the server's memory directly instead of going through the client.
 */
package com.weltenia.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnovia.model.Comments;
import com.pelnovia.model.FeedbackTool;
import com.pelnovia.model.MacroDataAdtnl;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.MacroOverviewsV2;
import com.pelnovia.model.Rating;
import com.pelnovia.model.Version;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class RatingsTest {

    @ClassRule
    public static final StandIn SERVER = new StandIn("anna:annapw", "ben:benpw");

    @Rule
    public final Timeout timeout = Timeout.seconds(30);

    /**
     * The language comes from Tutorials.language, so "de" carries its German name and every other
     * code the English one.
     */
    private static Rating rating(int rate, String comment, String languageCode) {
        Rating rating = new Rating();
        rating.setRate(rate);
        rating.setComment(comment);
        rating.setLanguage(Tutorials.language(languageCode));
        return rating;
    }

    /**
     * Sets a version on the overview. The reanalysis test uses 1.0 and 2.0 of one program.
     */
    private static MacroOverviewV2 versioned(String program, String version) {
        MacroOverviewV2 overview = Tutorials.overview("Versioned", "a tutorial", program, "tag");
        Version v = new Version();
        v.setVersion(version);
        overview.setVersion(v);
        return overview;
    }

    @Test
    public void ratingsAreListedAsCommentsByLanguageAndAveraged() {
        WelteniaRESTClient anna = SERVER.signedIn("anna", "annapw");
        WelteniaRESTClient ben = SERVER.signedIn("ben", "benpw");
        long id = Tutorials.upload(anna, Tutorials.overview("Rated", "rated tutorial", "Paint", "rated"));
        assertTrue(anna.setRating(rating(4, "Clear and short", "en"), id));
        // The second account leaves an empty comment. It counts among all comments but is dropped
        // from the non-empty list.
        assertTrue(ben.setRating(rating(1, "", "de"), id));

        Comments all = anna.listComments(id, 10, 0);
        assertEquals(Arrays.asList("Clear and short", ""), all.getComments());
        // Rates line up index for index with the comments, in the order they were given.
        assertEquals(Arrays.asList(4, 1), all.getRate());
        assertEquals(2, all.getNumOfComments());
        Comments commented = anna.listNonEmptyComments(id, 10, 0);
        assertEquals(Arrays.asList("Clear and short"), commented.getComments());
        assertEquals(1, commented.getNumOfComments());

        List<Rating> german = anna.listCommentsByLanguage(id, Tutorials.language("de"), 10, 0, 0).getRatings();
        assertEquals(1, german.size());
        assertEquals(1, german.get(0).getRate().intValue());
        // A null language lists ratings in every language.
        assertEquals(2, anna.listCommentsByLanguage(id, null, 10, 0, 0).getRatings().size());

        // The average of 4 and 1 is (4 + 1) / 2 = 2.5.
        assertEquals(2.5, anna.getMacroOverview(id).getRate(), 0.0001);
    }

    @Test
    public void ratingsTheServerRefusesAreFalse() {
        WelteniaRESTClient anna = SERVER.signedIn("anna", "annapw");
        // No tutorial or course has this id. The server refuses and the client answers false
        // instead of throwing.
        assertFalse(anna.setRating(rating(3, "no such tutorial", "en"), 999999L));
        assertFalse(anna.setRatingToCourse(rating(3, "no such course", "en"), 999999L));
    }

    @Test
    public void tutorialsOfAnotherVersionAreOfferedForReanalysisUnlessLocked() {
        WelteniaRESTClient anna = SERVER.signedIn("anna", "annapw");
        long old = anna.sendMacroOverview(versioned("Paint", "1.0"));
        long current = anna.sendMacroOverview(versioned("Paint", "2.0"));

        assertTrue(anna.getAllVersions().containsAll(Arrays.asList("1.0", "2.0")));
        // Asking for 2.0 offers tutorials of other versions, so 1.0 is in and 2.0 itself is not.
        List<Long> offered = anna.getTutorialsToReanalyze("2.0");
        assertTrue(offered.contains(old));
        assertFalse(offered.contains(current));

        // Locking gives 1 the first time and -1 when the tutorial is already locked. A locked
        // tutorial is left out of the offer until it is unlocked.
        assertEquals(1, anna.lockToReanalyze(old));
        assertEquals(-1, anna.lockToReanalyze(old));
        assertFalse(anna.getTutorialsToReanalyze("2.0").contains(old));
        assertEquals(1, anna.unlockToReanalyze(old));
        assertTrue(anna.getTutorialsToReanalyze("2.0").contains(old));
    }

    @Test
    public void recommendationsAreOtherAccountsTutorialsOfTheSamePrograms() {
        WelteniaRESTClient anna = SERVER.signedIn("anna", "annapw");
        WelteniaRESTClient ben = SERVER.signedIn("ben", "benpw");
        // own belongs to the signed-in account, other to the second account on the same program,
        // and unrelated to another program. Only other may be recommended.
        long own = Tutorials.upload(anna, Tutorials.overview("Mine", "own", "Gimp", "own"));
        long other = Tutorials.upload(ben, Tutorials.overview("Theirs", "other", "Gimp", "other"));
        long unrelated = Tutorials.upload(ben, Tutorials.overview("Else", "else", "Inkscape", "else"));

        MacroOverviewsV2 recommended = anna.getUserRecommendation();
        List<Long> ids = new ArrayList<Long>();
        for (MacroOverviewV2 overview : recommended.getMacroOverviews()) {
            ids.add(overview.getId());
        }
        assertTrue(ids.contains(other));
        assertFalse(ids.contains(own));
        assertFalse(ids.contains(unrelated));
    }

    @Test
    public void errorReportsFeedbackAndAdditionalStepDataAreStored() {
        WelteniaRESTClient anna = SERVER.signedIn("anna", "annapw");
        byte[] report = "java.lang.IllegalStateException at line 3".getBytes();
        assertTrue(anna.sendError(report));
        // The report is checked in the server's memory: the last stored file must equal the sent
        // bytes.
        assertArrayEquals(report, SERVER.store.errorFiles.get(SERVER.store.errorFiles.size() - 1));

        FeedbackTool feedback = new FeedbackTool();
        feedback.setRating(5);
        feedback.setText("Works well");
        // addFeedback has no asserted result; the store's latest entry shows that it arrived.
        anna.addFeedback(feedback);
        assertEquals("Works well", SERVER.store.feedback.get(SERVER.store.feedback.size() - 1).getText());

        long overviewId = anna.sendMacroOverview(Tutorials.overview("Steps", "steps", "Paint", "steps"));
        long first = anna.sendMacroData(Tutorials.step(overviewId, "first"));
        long second = anna.sendMacroData(Tutorials.step(overviewId, "second"));
        MacroDataAdtnl additional = new MacroDataAdtnl();
        additional.setMacroDataId(first);
        additional.setAdditionalMacroDataId(second);
        // Links the first step to the second. Reading the first step back shows the link in its
        // additional-data list.
        assertTrue(anna.saveMacroDataAdditional(Arrays.asList(additional)));
        assertEquals(Long.valueOf(second), anna.getMacroData(first).getMacroDataAdtnls().get(0).getAdditionalMacroDataId());
    }
}
