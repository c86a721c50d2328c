package com.prirarel.inote.google

import com.google.api.services.drive.Drive

/**
 * Holds the signed-in Drive client for the note backup. Only the constructor exists so far: the
 * backup itself is issue 10's.
 */
class DriveServiceHelper(val driveApi: Drive?)
