package com.prirarel.inote.google

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.services.drive.Drive
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Reads the note backup back from the signed-in user's Drive. The Drive calls block, so they run on
 * a background thread and the result comes as a Task.
 */
class GoogleDriveApiDataRepository(val driveApi: Drive?) {
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Writes the content of the Drive file called fileName over file. The task fails when there is
     * no Drive client or no such file.
     */
    fun downloadFile(file: File, fileName: String): Task<File> = Tasks.call(executor) {
        val drive = driveApi ?: throw IOException("No Drive client")
        val id = drive.filesNamed(fileName).firstOrNull()?.id ?: throw FileNotFoundException(fileName)
        file.outputStream().use { drive.files().get(id).executeMediaAndDownloadTo(it) }
        file
    }
}

/** The Drive files called fileName that are not in the bin (their ids only). */
internal fun Drive.filesNamed(fileName: String): List<com.google.api.services.drive.model.File> = files().list()
    .setQ("name = '${fileName.replace("'", "\\'")}' and trashed = false")
    .setFields("files(id)")
    .execute().files.orEmpty()
