/*
 * Folder-tap handler that asks onNavigate to open a library folder's detail route, rebuilt on each
 * tap from the folder's current ID.
 */
package com.velleza.android.ui.studentportal.digitallibrary;

import kotlin.Unit;

import com.velleza.android.data.entities.StudentPortal;

public final class LibraryFolderClick implements kotlin.jvm.functions.Function0<Unit> {
    public final StudentPortal.LibraryFolder folder;
    public final kotlin.jvm.functions.Function1 onNavigate;

    public LibraryFolderClick(StudentPortal.LibraryFolder libraryFolder, kotlin.jvm.functions.Function1 function1) {
        this.folder = libraryFolder;
        this.onNavigate = function1;
    }

    @Override
    public final Unit invoke() {
        StudentPortal.LibraryFolder libraryFolder = this.folder;
        // A folder with a null folderAID produces no navigation. For folderAID 12, the route
        // passed on is "ditigiallibrarydetail?folderId=12&search=}".
        if (libraryFolder.getFolderAID() != null) {
            String j = "ditigiallibrarydetail?folderId=" + libraryFolder.getFolderAID() + "&search=}";
            kotlin.jvm.functions.Function1 function1 = this.onNavigate;
            function1.invoke(j);
        }
        return Unit.INSTANCE;
    }
}
