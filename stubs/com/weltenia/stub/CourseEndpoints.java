/*
 * Part of the server's stand-in (stubs/): not the real tutorial server, which is not part of this
 * project, but a small working replacement of it that keeps everything in memory.
 */
package com.weltenia.stub;

import com.pelnovia.model.AutoCompleteStrings;
import com.pelnovia.model.Course;
import com.pelnovia.model.Courses;
import com.pelnovia.model.MacroOverview;
import com.pelnovia.model.MacroOverviewIds;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.TutorialBookSrv;
import com.pelnovia.model.TutorialBooks;
import com.pelnovia.model.TutorialChapterSrv;
import com.pelnovia.model.TutorialChapters;
import com.pelnovia.model.TutorialFolderSrv;
import com.pelnovia.model.TutorialFolders;
import com.pelnovia.model.TutorialManagSysBusinessObj;
import com.pelnovia.model.TutorialManagSysGeneratedIDs;
import com.pelnovia.model.TutorialManagSysSearchObjects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.CookieParam;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

/** The tutorial management system: courses as trees of folders, books and chapters of tutorials. */
public class CourseEndpoints {

    @Path("tutorialManagementSystem")
    public static class Management {
        private final Store store;
        private final Map<Long, TutorialFolderSrv> folders = new LinkedHashMap<Long, TutorialFolderSrv>();
        private final Map<Long, TutorialBookSrv> books = new LinkedHashMap<Long, TutorialBookSrv>();
        private final Map<Long, TutorialChapterSrv> chapters = new LinkedHashMap<Long, TutorialChapterSrv>();

        public Management(Store store) {
            this.store = store;
        }

        @POST
        @Path("uploadFolder")
        public Response uploadFolder(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                TutorialFolderSrv folder) {
            Store.Account account = store.account(session);
            Store.checkXml(folder, checksum);
            TutorialManagSysGeneratedIDs ids = new TutorialManagSysGeneratedIDs();
            addFolder(folder, folder.getParentId(), ids);
            Course course = new Course();
            course.setId(store.newId());
            course.setRootFolderId(folder.getObjectId());
            course.setCreatedBy(account.id);
            course.setDateCreated(new Date());
            store.courses.put(course.getId(), course);
            ids.setCourseId(course.getId());
            return Store.xml(ids);
        }

        @PUT
        @Path("addFoldersTo")
        public Response addFoldersTo(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @QueryParam("parentId") long parentId, TutorialFolders added) {
            store.account(session);
            Store.checkXml(added, checksum);
            TutorialFolderSrv parent = Store.found(folders, parentId);
            TutorialManagSysGeneratedIDs ids = new TutorialManagSysGeneratedIDs();
            for (TutorialFolderSrv folder : added.getListTutorialFolders()) {
                parent.getListTutorialFolder().add(folder);
                addFolder(folder, parentId, ids);
            }
            return Store.xml(ids);
        }

        @PUT
        @Path("addBooksTo")
        public Response addBooksTo(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @QueryParam("parentId") long parentId, TutorialBooks added) {
            store.account(session);
            Store.checkXml(added, checksum);
            TutorialFolderSrv parent = Store.found(folders, parentId);
            TutorialManagSysGeneratedIDs ids = new TutorialManagSysGeneratedIDs();
            for (TutorialBookSrv book : added.getListTutorialBooks()) {
                parent.getTutorialBooks().add(book);
                addBook(book, parentId, ids);
            }
            return Store.xml(ids);
        }

        @PUT
        @Path("addChaptersTo")
        public Response addChaptersTo(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @QueryParam("parentId") long parentId, TutorialChapters added) {
            store.account(session);
            Store.checkXml(added, checksum);
            TutorialBookSrv parent = Store.found(books, parentId);
            TutorialManagSysGeneratedIDs ids = new TutorialManagSysGeneratedIDs();
            for (TutorialChapterSrv chapter : added.getListTutorialChapters()) {
                parent.getTutorialChapters().add(chapter);
                addChapter(chapter, parentId, ids);
            }
            return Store.xml(ids);
        }

        @PUT
        @Path("addTutorialsToChapter")
        public Response addTutorialsToChapter(@CookieParam(Store.SESSION_COOKIE) String session,
                @HeaderParam("checksum") String checksum, @QueryParam("chapterID") long chapterId, MacroOverviewIds tutorials) {
            store.account(session);
            Store.checkXml(tutorials, checksum);
            Store.found(chapters, chapterId).getTutorialId().addAll(tutorials.getMacroOverviewIds());
            return Store.text(tutorials.getMacroOverviewIds().size());
        }

        @GET
        @Path("downloadFolder/{id}")
        public Response downloadFolder(@PathParam("id") long id) {
            return Store.xml(Store.found(folders, id));
        }

        @GET
        @Path("downloadBook/{id}")
        public Response downloadBook(@PathParam("id") long id) {
            return Store.xml(Store.found(books, id));
        }

        @GET
        @Path("downloadChapter/{id}")
        public Response downloadChapter(@PathParam("id") long id) {
            return Store.xml(Store.found(chapters, id));
        }

        @DELETE
        @Path("deleteFolder/{id}")
        public Response deleteFolder(@CookieParam(Store.SESSION_COOKIE) String session, @PathParam("id") long id) {
            store.account(session);
            TutorialFolderSrv folder = Store.found(folders, id);
            TutorialFolderSrv parent = folder.getParentId() == null ? null : folders.get(folder.getParentId());
            if (parent != null) {
                parent.getListTutorialFolder().remove(folder);
            }
            removeFolder(folder);
            return Store.text(id);
        }

        @DELETE
        @Path("deleteBook/{id}")
        public Response deleteBook(@CookieParam(Store.SESSION_COOKIE) String session, @PathParam("id") long id) {
            store.account(session);
            TutorialBookSrv book = Store.found(books, id);
            Store.found(folders, book.getParentId()).getTutorialBooks().remove(book);
            removeBook(book);
            return Store.text(id);
        }

        @DELETE
        @Path("deleteChapter/{id}")
        public Response deleteChapter(@CookieParam(Store.SESSION_COOKIE) String session, @PathParam("id") long id) {
            store.account(session);
            TutorialChapterSrv chapter = Store.found(chapters, id);
            Store.found(books, chapter.getParentId()).getTutorialChapters().remove(chapter);
            chapters.remove(id);
            return Store.text(id);
        }

        @DELETE
        @Path("deleteTutorialFromChapter")
        public Response deleteTutorialFromChapter(@CookieParam(Store.SESSION_COOKIE) String session,
                @QueryParam("chapterID") long chapterId, @QueryParam("tutorialID") long tutorialId) {
            store.account(session);
            if (!Store.found(chapters, chapterId).getTutorialId().remove(Long.valueOf(tutorialId))) {
                throw Store.notFound();
            }
            return Store.text(tutorialId);
        }

        @GET
        @Path("search/")
        public Response search(@QueryParam("key_word") String word, @QueryParam("searchByFolder") boolean byFolder,
                @QueryParam("searchByBook") boolean byBook, @QueryParam("searchByChapter") boolean byChapter,
                @QueryParam("limit") int limit, @QueryParam("offset") int offset) {
            TutorialManagSysSearchObjects found = new TutorialManagSysSearchObjects();
            if (byFolder) {
                found.setListFolders(Store.page(matching(folders.values(), word), limit, offset));
            }
            if (byBook) {
                found.setListBooks(Store.page(matching(books.values(), word), limit, offset));
            }
            if (byChapter) {
                found.setListChapters(Store.page(matching(chapters.values(), word), limit, offset));
            }
            return Store.xml(found);
        }

        @GET
        @Path("searchCourses")
        public Response searchCourses(@QueryParam("keyword") String keyword, @QueryParam("limit") int limit,
                @QueryParam("offset") int offset, @QueryParam("sortByRating") boolean sortByRating) {
            List<Course> found = new ArrayList<Course>();
            for (Course course : store.courses.values()) {
                TutorialFolderSrv root = folders.get(course.getRootFolderId());
                if (root != null && !matching(Collections.singletonList(root), keyword).isEmpty()) {
                    course.setRootFolder(root);
                    course.setTutorialList(tutorials(root));
                    found.add(course);
                }
            }
            if (sortByRating) {
                Collections.sort(found, new Comparator<Course>() {
                    @Override
                    public int compare(Course a, Course b) {
                        return Double.compare(b.getRate(), a.getRate());
                    }
                });
            }
            Courses courses = new Courses(Store.page(found, limit, offset));
            courses.setNumOfResults(found.size());
            return Store.xml(courses);
        }

        @GET
        @Path("autocomplete")
        public Response autocomplete(@QueryParam("keyword") String keyword, @QueryParam("limit") int limit) {
            List<String> names = new ArrayList<String>();
            for (Course course : store.courses.values()) {
                TutorialFolderSrv root = folders.get(course.getRootFolderId());
                if (root != null) {
                    names.add(root.getName());
                }
            }
            AutoCompleteStrings strings = new AutoCompleteStrings();
            strings.setAutoCompleteStrings(Store.wordsStartingWith(names, keyword, limit));
            return Store.xml(strings);
        }

        private void addFolder(TutorialFolderSrv folder, Long parentId, TutorialManagSysGeneratedIDs ids) {
            folder.setObjectId(store.newId());
            folder.setParentId(parentId);
            folders.put(folder.getObjectId(), folder);
            ids.getListFolderIDs().add(folder.getObjectId());
            for (TutorialFolderSrv child : folder.getListTutorialFolder()) {
                addFolder(child, folder.getObjectId(), ids);
            }
            for (TutorialBookSrv book : folder.getTutorialBooks()) {
                addBook(book, folder.getObjectId(), ids);
            }
        }

        private void addBook(TutorialBookSrv book, Long parentId, TutorialManagSysGeneratedIDs ids) {
            book.setObjectId(store.newId());
            book.setParentId(parentId);
            books.put(book.getObjectId(), book);
            ids.getListBookIDs().add(book.getObjectId());
            for (TutorialChapterSrv chapter : book.getTutorialChapters()) {
                addChapter(chapter, book.getObjectId(), ids);
            }
        }

        private void addChapter(TutorialChapterSrv chapter, Long parentId, TutorialManagSysGeneratedIDs ids) {
            chapter.setObjectId(store.newId());
            chapter.setParentId(parentId);
            chapters.put(chapter.getObjectId(), chapter);
            ids.getListChapterIDs().add(chapter.getObjectId());
        }

        /** The tutorials whose ids the chapters in the folder's tree hold, with their short descriptions. */
        private List<MacroOverview> tutorials(TutorialFolderSrv folder) {
            List<MacroOverview> tutorials = new ArrayList<MacroOverview>();
            for (TutorialFolderSrv child : folder.getListTutorialFolder()) {
                tutorials.addAll(tutorials(child));
            }
            for (TutorialBookSrv book : folder.getTutorialBooks()) {
                for (TutorialChapterSrv chapter : book.getTutorialChapters()) {
                    for (Long id : chapter.getTutorialId()) {
                        MacroOverviewV2 stored = store.overviews.get(id);
                        if (stored != null) {
                            MacroOverview tutorial = new MacroOverview();
                            tutorial.setId(id);
                            tutorial.setShortDescriptions(stored.getShortDescriptions());
                            tutorials.add(tutorial);
                        }
                    }
                }
            }
            return tutorials;
        }

        private void removeFolder(TutorialFolderSrv folder) {
            folders.remove(folder.getObjectId());
            for (TutorialFolderSrv child : folder.getListTutorialFolder()) {
                removeFolder(child);
            }
            for (TutorialBookSrv book : folder.getTutorialBooks()) {
                removeBook(book);
            }
        }

        private void removeBook(TutorialBookSrv book) {
            books.remove(book.getObjectId());
            for (TutorialChapterSrv chapter : book.getTutorialChapters()) {
                chapters.remove(chapter.getObjectId());
            }
        }

        /** The objects whose name or description contains the word, ignoring case. */
        private static <T extends TutorialManagSysBusinessObj> List<T> matching(Iterable<T> objects, String word) {
            List<T> found = new ArrayList<T>();
            for (T object : objects) {
                if (Store.contains(object.getName(), word) || Store.contains(description(object), word)) {
                    found.add(object);
                }
            }
            return found;
        }

        private static String description(TutorialManagSysBusinessObj object) {
            if (object instanceof TutorialFolderSrv) {
                return ((TutorialFolderSrv) object).getDescription();
            }
            if (object instanceof TutorialBookSrv) {
                return ((TutorialBookSrv) object).getDescription();
            }
            return ((TutorialChapterSrv) object).getDescription();
        }
    }
}
