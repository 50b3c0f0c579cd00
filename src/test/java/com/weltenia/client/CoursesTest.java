/*
 * Exercises the course tree operations of WelteniaRESTClient: uploading a folder tree, downloading
 * folders, books and chapters, adding to them, deleting them, and searching and rating courses.
 * uploadCourse builds a fixed tree and returns the IDs the server generated, and later calls
 * address nodes by those IDs. SERVER is shared by the whole class, so each test uploads under its
 * own course name.
 */
package com.weltenia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelnovia.model.Comments;
import com.pelnovia.model.Courses;
import com.pelnovia.model.Rating;
import com.pelnovia.model.TutorialBookSrv;
import com.pelnovia.model.TutorialChapterSrv;
import com.pelnovia.model.TutorialFolderSrv;
import com.pelnovia.model.TutorialManagSysGeneratedIDs;
import com.pelnovia.model.TutorialManagSysSearchObjects;

import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class CoursesTest {

    @ClassRule
    public static final StandIn SERVER = new StandIn("teacher:teacherpw", "pupil:pupilpw");

    @Rule
    public final Timeout timeout = Timeout.seconds(30);

    /**
     * The helpers build unsaved nodes with no IDs; the server assigns IDs on upload or add.
     */
    private static TutorialFolderSrv folder(String name, String description) {
        TutorialFolderSrv folder = new TutorialFolderSrv();
        folder.setName(name);
        folder.setDescription(description);
        return folder;
    }

    /**
     * Book and chapter descriptions are derived from the name, so callers pass only the name.
     */
    private static TutorialBookSrv book(String name) {
        TutorialBookSrv book = new TutorialBookSrv();
        book.setName(name);
        book.setDescription("book " + name);
        return book;
    }

    private static TutorialChapterSrv chapter(String name) {
        TutorialChapterSrv chapter = new TutorialChapterSrv();
        chapter.setName(name);
        chapter.setDescription("chapter " + name);
        return chapter;
    }

    /** A course: a root folder with a sub-folder and a book of one chapter. */
    private static TutorialManagSysGeneratedIDs uploadCourse(WelteniaRESTClient client, String name) {
        TutorialFolderSrv root = folder(name, "course " + name);
        root.getListTutorialFolder().add(folder(name + " basics", "sub-folder"));
        TutorialBookSrv book = book(name + " book");
        book.getTutorialChapters().add(chapter(name + " chapter"));
        root.getTutorialBooks().add(book);
        // The tree has two folders, one book and one chapter, which the counts in the first test
        // confirm.
        return client.uploadManagSysFolder(root);
    }

    @Test
    public void courseTreeIsUploadedDownloadedAndExtended() {
        WelteniaRESTClient client = SERVER.signedIn("teacher", "teacherpw");
        TutorialManagSysGeneratedIDs ids = uploadCourse(client, "Office");
        // Two folder IDs: the root and its single sub-folder.
        assertEquals(2, ids.getListFolderIDs().size());
        assertEquals(1, ids.getListBookIDs().size());
        assertEquals(1, ids.getListChapterIDs().size());
        assertTrue(ids.getCourseId() > 0);
        // Folder IDs come root first. Index 0 is the root and index 1 the sub-folder, as the
        // comparison with the downloaded child shows.
        long rootId = ids.getListFolderIDs().get(0);
        long bookId = ids.getListBookIDs().get(0);
        long chapterId = ids.getListChapterIDs().get(0);

        TutorialFolderSrv root = client.downloadManagSysFolder(rootId);
        assertEquals("Office", root.getName());
        assertEquals(ids.getListFolderIDs().get(1), root.getListTutorialFolder().get(0).getObjectId());
        assertEquals(Long.valueOf(chapterId), root.getTutorialBooks().get(0).getTutorialChapters().get(0).getObjectId());

        // Each add returns generated IDs. Extra is added under the root, and its new ID, the only
        // one returned, receives the books below. More also goes under the root.
        long added = client.addManagSysFolderTo(rootId, folder("Extra", "added")).getListFolderIDs().get(0);
        client.addManagSysFoldersTo(rootId, Arrays.asList(folder("More", "added")));
        // Added book and Second book both go into Extra. The original book gets Added chapter, and
        // the new Added book gets Other chapter.
        long addedBook = client.addManagSysBookTo(added, book("Added book")).getListBookIDs().get(0);
        client.addManagSysBooksTo(added, Arrays.asList(book("Second book")));
        client.addManagSysChapterTo(bookId, chapter("Added chapter"));
        client.addManagSysChaptersTo(addedBook, Arrays.asList(chapter("Other chapter")));
        // The returned number counts the tutorials attached: 1 for a single ID and 2 for the list
        // of two.
        assertEquals(1, client.addManagSysTutorialToChapter(chapterId, 41L));
        assertEquals(2, client.addManagSysTutorialsToChapter(chapterId, Arrays.asList(42L, 43L)));

        root = client.downloadManagSysFolder(rootId);
        // The root now has three sub-folders: basics, Extra and More.
        assertEquals(3, root.getListTutorialFolder().size());
        // Extra holds Added book and Second book, and the original book holds its first chapter
        // plus Added chapter.
        assertEquals(2, client.downloadManagSysFolder(added).getTutorialBooks().size());
        assertEquals(2, client.downloadManagSysBook(bookId).getTutorialChapters().size());
        assertEquals("Other chapter", client.downloadManagSysBook(addedBook).getTutorialChapters().get(0).getName());
        // Tutorial IDs come back in the order they were attached: 41, then 42 and 43.
        assertEquals(Arrays.asList(41L, 42L, 43L), client.downloadManagSysChapter(chapterId).getTutorialId());
    }

    @Test
    public void deletingRemovesWhatItNamesAndAFolderItsBooks() {
        WelteniaRESTClient client = SERVER.signedIn("teacher", "teacherpw");
        TutorialManagSysGeneratedIDs ids = uploadCourse(client, "Graphics");
        long rootId = ids.getListFolderIDs().get(0);
        long bookId = ids.getListBookIDs().get(0);
        long chapterId = ids.getListChapterIDs().get(0);
        client.addManagSysTutorialsToChapter(chapterId, Arrays.asList(7L, 8L));

        // Each delete returns the ID it removed. Removing tutorial 7 returns 7 and leaves only 8.
        assertEquals(Long.valueOf(7), client.deleteTutorialFromChapter(chapterId, 7L));
        assertEquals(Arrays.asList(8L), client.downloadManagSysChapter(chapterId).getTutorialId());
        // Deleting the chapter empties the book, and deleting the book empties the root of books.
        assertEquals(Long.valueOf(chapterId), client.deleteChapter(chapterId));
        assertTrue(client.downloadManagSysBook(bookId).getTutorialChapters().isEmpty());
        assertEquals(Long.valueOf(bookId), client.deleteBook(bookId));
        assertTrue(client.downloadManagSysFolder(rootId).getTutorialBooks().isEmpty());

        // A book added to the root is gone once the root is deleted. Deleting that book then
        // returns null, and so does deleting the root a second time.
        long otherBook = client.addManagSysBookTo(rootId, book("Kept")).getListBookIDs().get(0);
        assertEquals(Long.valueOf(rootId), client.deleteFolder(rootId));
        assertEquals(null, client.deleteBook(otherBook));
        assertEquals(null, client.deleteFolder(rootId));
    }

    @Test
    public void searchFindsByNameInTheKindsAskedForAndCoursesByTheirRootFolder() {
        WelteniaRESTClient client = SERVER.signedIn("teacher", "teacherpw");
        // An unusual name keeps these results free of the courses other tests upload to the shared
        // SERVER.
        TutorialManagSysGeneratedIDs ids = uploadCourse(client, "Quokkaprint");
        long tutorial = Tutorials.upload(client, Tutorials.overview("Print a photo", "photos", "Paint", "print"));
        client.addManagSysTutorialToChapter(ids.getListChapterIDs().get(0), tutorial);

        // The three booleans choose folders, books and chapters, as the results show. With only
        // the second one true, only Quokkaprint book matches. The lowercase query still finds
        // names that start with a capital letter.
        TutorialManagSysSearchObjects books = client.searchManagSys("quokkaprint", false, true, false, 10, 0);
        assertEquals(1, books.getListBooks().size());
        assertTrue(books.getListFolders().isEmpty());
        assertTrue(books.getListChapters().isEmpty());
        TutorialManagSysSearchObjects all = client.searchManagSys("quokkaprint", true, true, true, 10, 0);
        // Two folders match, Quokkaprint and Quokkaprint basics, and the one chapter Quokkaprint
        // chapter matches.
        assertEquals(2, all.getListFolders().size());
        assertEquals(1, all.getListChapters().size());

        // The course search matches the prefix quokka and finds the one course with the uploaded
        // ID. Its tutorial list includes the tutorial attached to its chapter, carrying the text
        // Print a photo passed to Tutorials.overview.
        Courses courses = client.searchCourses("quokka", 10, 0, false);
        assertEquals(1, courses.getNumOfResults());
        assertEquals(ids.getCourseId(), courses.getList().get(0).getId());
        assertEquals("Print a photo", courses.getList().get(0).getTutorialList().get(0).getShortDescriptions().get(0).getDescription());
        // Autocomplete returns only the course name, taken from the root folder, and not the
        // sub-folder or the book.
        assertEquals(Arrays.asList("Quokkaprint"), client.getCourseAutoCompleteWords("quok", 5));
    }

    @Test
    public void courseRatingsAreListedWithTheirComments() {
        long courseId = uploadCourse(SERVER.signedIn("teacher", "teacherpw"), "Rated").getCourseId();
        Rating good = new Rating();
        good.setRate(5);
        good.setComment("Great course");
        Rating poor = new Rating();
        poor.setRate(2);
        poor.setComment("Too short");
        // The uploader can rate their own course. A second user adds another rating, each from a
        // separate client.
        assertTrue(SERVER.signedIn("teacher", "teacherpw").setRatingToCourse(good, courseId));
        assertTrue(SERVER.signedIn("pupil", "pupilpw").setRatingToCourse(poor, courseId));

        // A client with no session can list comments. Comments and rates come back in rating order
        // and align by index, so 5 goes with Great course.
        Comments comments = SERVER.client().listCourseComments(courseId, 10, 0);
        assertEquals(Arrays.asList("Great course", "Too short"), comments.getComments());
        assertEquals(Arrays.asList(5, 2), comments.getRate());
    }
}
