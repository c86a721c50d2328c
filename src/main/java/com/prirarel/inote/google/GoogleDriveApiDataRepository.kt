package com.prirarel.inote.google

import com.google.api.services.drive.Drive

/**
 * Holds the signed-in Drive client for restoring the note backup. Only the constructor exists so
 * far: the download is issue 10's.
 */
class GoogleDriveApiDataRepository(val driveApi: Drive?)
