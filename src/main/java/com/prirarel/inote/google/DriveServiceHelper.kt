package com.prirarel.inote.google

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Writes the note backup to the signed-in user's Drive. The Drive calls block, so they run on a
 * background thread and the result comes as a Task.
 */
class DriveServiceHelper(val driveApi: Drive?) {
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Uploads file as the Drive file called fileName, deleting the earlier copies first; the task
     * gives the new file's id and fails when there is no Drive client.
     */
    fun uploadFile(file: File, fileName: String): Task<String> = Tasks.call(executor) {
        val drive = driveApi ?: throw IOException("No Drive client")
        drive.filesNamed(fileName).forEach { drive.files().delete(it.id).execute() }
        val upload = drive.files().create(
            com.google.api.services.drive.model.File().setName(fileName),
            FileContent("application/octet-stream", file)
        ).setFields("id")
        upload.mediaHttpUploader.isDirectUploadEnabled = true
        upload.execute().id
    }
}
