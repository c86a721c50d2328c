/*
 * Shows the settings screen: the archive and recycle-bin counts, subscription status, the Google
 * account card with its sync button, and navigation to the other setting screens. On each view
 * creation, init draws the screen from PrefUtil and the last signed-in Google account, wires the
 * click handlers, and may forward to widget setup. Note counts come from the shared text-note view
 * model: loadData asks it for both lists, and the LiveData observers write each list's size into
 * the labels. Syncing, reloading after a fragment result, and Drive sign-in callbacks all end by
 * refreshing those counts or the account card.
 */
package com.prirarel.inote.ui.settingNote

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.room.NoteDatabase
import com.prirarel.inote.databinding.FragmentSettingBinding
import com.prirarel.inote.google.DriveServiceHelper
import com.prirarel.inote.google.GoogleDriveApiDataRepository
import com.prirarel.inote.util.BillingClientUtil
import com.prirarel.inote.util.Constants
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.showAlertDialog
import com.prirarel.inote.util.isConfigWidget
import com.prirarel.inote.util.parseJsonToUserEmail
import com.prirarel.inote.util.loadImageUser
import com.prirarel.inote.util.show
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.sendEmailMore
import com.prirarel.inote.util.setDrawableLeft
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import javax.inject.Inject

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    /**
     * Holds the saved user email JSON, the sort type, the last sync time and the premium flag that
     * this screen reads and writes.
     */
    @Inject
    lateinit var prefUtil: PrefUtil

    @Inject
    lateinit var glide: RequestManager

    private var isInitialization = false

    override fun init(view: View) {
        Log.d("TAGBNHHHHH","aaa")
        // Loads the premium banner background through the injected Glide manager before the rest
        // of the view is set up.
        glide.load(R.drawable.bg_get_premium)
            .into(binding.ivBgPemium)
        initView()
        onListener()
        // Runs last so the widget redirect happens after listeners are registered on this view.
        onListenWidget()
    }

    private fun onListenWidget() {
        // The flag is cleared right after navigating, so the redirect to note selection happens
        // once per request and not again when the user returns here.
        if (isConfigWidget == true) {
            getNavController()?.navigate(R.id.selectNoteToWidget)
            isConfigWidget = false
        }
    }

    private fun onListener() {
        binding.apply {
            tvSetting.setOnClickListener {
                // Same exit path as the system back callback below, so both ways out call
                // putListenLoadData before popping.
                putListenLoadData()
                getNavController()?.popBackStack()
            }
            clArchive.setOnClickListener {
                logEvent("Main_ArchiveBin_Click")
                goToListRecycleBin(true)
            }
            clRecyclerBin.setOnClickListener {
                logEvent("Main_RecycleBin_Click")
                goToListRecycleBin(false)
            }
            clSettings.setOnClickListener {
                logEvent("MainSetting_MoreSetting_Click")
                navigationWithAnim(R.id.settingsDetailsScreen)
            }
            clWidgets.setOnClickListener {
                logEvent("MainSetting_Widget_Click")
                navigationWithAnim(R.id.widgetMain)
            }
            clFeedback.setOnClickListener {
                context?.let {
                    sendEmailMore(it, arrayOf("feedback@mail.example"))
                }
            }
            tvButtonSync.setOnClickListener {
                // An empty or missing saved email means no signed-in user, so the button starts
                // Google sign-in instead of syncing.
                if (prefUtil.getStatusEmailUser().isNullOrEmpty()) {
                    startGoogleDriveSignIn()
                } else {
                    // After the sync completes, both lists are requested again so the counts match
                    // the synced data, and the current time is saved as the last sync.
                    handleSyncData {
                        getViewModelTextNote().getListRecycleArchive(false, prefUtil.getSortType())
                        getViewModelTextNote().getListRecycleArchive(true, prefUtil.getSortType())
                        prefUtil.setLastSync(System.currentTimeMillis())
                        binding.tvLastSync.show()
                        val sdfOldFormat = SimpleDateFormat("dd/MM/yyy HH:mm:ss")
                        binding.tvLastSync.text = sdfOldFormat.format(prefUtil.getLastSync())

                    }
                }
            }
            ivAvatarUser.setOnClickListener {
            }
            tvLogOut.setOnClickListener {
                context?.let {
                    // The sign-out only runs after the user confirms in the dialog.
                    showAlertDialog(
                        context = it,
                        getString(R.string.logout),
                        getString(R.string.areYouSureLogout),
                        getString(R.string.logout)
                    ) {
                        signOut()
                        // The saved email is cleared at once, while signOut resets the account
                        // card later, when the sign-out task completes.
                        prefUtil.setStatusEmailUser(null)
                    }
                }
            }
            clGetPremium.setOnClickListener {
                navigationWithAnim(R.id.iapFragment)
            }
            clAboutPremium.setOnClickListener {
                navigationWithAnim(R.id.iapFragment)
            }
        }
        // Another screen can post this key to make this screen reload its counts; the listener is
        // tied to the view lifecycle, so it stops when the view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_RELOAD_DATA_SETTING",
            viewLifecycleOwner
        ) { _, _ ->
            loadData()
        }
        // Tied to viewLifecycleOwner, so the callback is dropped with the view and does not stay
        // on the activity dispatcher.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            putListenLoadData()
            getNavController()?.popBackStack()
        }
    }

    private fun goToListRecycleBin(isToArchiveFm: Boolean) {
        // The boolean under TYPE_SCREEN picks the screen: true for the archive, false for the
        // recycle bin.
        navigationWithAnim(
            R.id.RecycleBinFragment,
            bundleOf(Pair(TYPE_SCREEN, isToArchiveFm))
        )
    }

    private fun initView() {
        binding.ivArchive.isEnabled = true
        binding.ivRecycleBin.isEnabled = true
        context?.let {
            binding.llSetting.setBackgroundColor(ContextCompat.getColor(it, R.color.neutral0))
        }
        binding.apply {
            // The banner is shown only to users whose stored premium flag is false.
            clGetPremium.isVisible = !prefUtil.isPremium()
            BillingClientUtil.queryPurchasesSubsAsync { list ->
                activity?.runOnUiThread {
                    if (list.isNotEmpty()) {
                        clAboutPremium.show()
                        // Only the first product of the first active purchase is checked; anything
                        // other than the yearly id is shown as monthly.
                        if (list[0].products[0] == Constants.ID_IAP_YEARLY) {
                            tvValueMemberShip.text = getString(R.string.yearly_membership)
                        } else {
                            tvValueMemberShip.text = getString(R.string.monthly_membership)
                        }
                    } else {
                        clAboutPremium.gone()
                    }
                }
            }
            // With no context the account stays null, and the no-account layout is shown.
            val account = context?.let { GoogleSignIn.getLastSignedInAccount(it) }
            if (account == null) {
                initViewNoAccount()
            } else {
                initializeDriveClient(account)
            }
            Log.d("TAVBNNN",prefUtil.getLastSync().toString())
            // A last sync of 0 means no sync has been saved, so the label keeps its existing text;
            // any formatting error is swallowed and leaves the text unchanged.
            if (prefUtil.getLastSync()!= 0L){
                try {
                    val sdfOldFormat = SimpleDateFormat("dd/MM/yyy HH:mm:ss")
                    binding.tvLastSync.text = sdfOldFormat.format(prefUtil.getLastSync())
                } catch (e: Exception) {
                }
            }

        }
    }

    private fun initViewInfoAccount() {
        // If no email is saved or parsing yields null, the name and email labels are set to null
        // and the avatar is not loaded.
        val user = prefUtil.getStatusEmailUser()?.parseJsonToUserEmail()
        binding.apply {
            Log.d("TAGBNMMMM","lkkkk"+user?.name)
            user?.avatar?.let {
                ivAvatarUser.loadImageUser(it)
            }
            tvNameAccount.text = user?.name
            tvEmailAccount.text = user?.email
            tvButtonSync.apply {
                setBackgroundResource(R.drawable.bg_button_sync)
                text = this@SettingFragment.getString(R.string.sync)
                // The padding is asymmetric (28 left, 34 right) to leave room for the sync icon
                // set below.
                setPadding(resources.getDimensionPixelOffset(R.dimen.dp28), resources.getDimensionPixelOffset(R.dimen.dp9), resources.getDimensionPixelOffset(R.dimen.dp34), resources.getDimensionPixelOffset(R.dimen.dp9))
                this.setDrawableLeft(R.drawable.ic_sync)
            }
            tvLastSync.show()
            tvLogOut.show()
        }
    }

    private fun initViewNoAccount() {
        Log.d("TAGBNMMMM","a")
        binding.apply {
            ivAvatarUser.setImageResource(R.drawable.icons_google_svg)
            tvNameAccount.text = getString(R.string.accountLabel)
            tvEmailAccount.text = getString(R.string.signInAndSync)
            tvLastSync.gone()
            tvButtonSync.apply {
                setBackgroundResource(R.drawable.bg_button_login)
                text = this@SettingFragment.getString(R.string.loginLabel)
                // Passing 0 clears the left drawable, and the symmetric 45 padding centres the
                // login label.
                this.setDrawableLeft(0)
                setPadding(resources.getDimensionPixelOffset(R.dimen.dp45), resources.getDimensionPixelOffset(R.dimen.dp9), resources.getDimensionPixelOffset(R.dimen.dp45), resources.getDimensionPixelOffset(R.dimen.dp9))
            }
            tvLogOut.gone()
        }
    }

    /**
     * Requests both lists; the observers in onSubscribeObserver then update the count labels.
     */
    override fun loadData() {
        super.loadData()
        Log.d("TAGNMMM","c")
        getViewModelTextNote().getListRecycleArchive(false, prefUtil.getSortType())
        getViewModelTextNote().getListRecycleArchive(true, prefUtil.getSortType())
    }

    override fun onResume() {
        super.onResume()
        logEvent("MainSetting_Show")
    }

    override fun onSubscribeObserver(view: View) {
        getViewModelTextNote().apply {
            archiveLiveData.observe(viewLifecycleOwner) {
                Log.d("TAGNMMM","a")
                // Only the list size is shown; an empty list displays 0.
                binding.tvSizeArchive.text = "${it.size}"
            }
            recycleBinLiveData.observe(viewLifecycleOwner) {
                Log.d("TAGNMMM","b")
                binding.tvSizeRecycleBin.text = "${it.size}"
            }
        }
    }


    // Replaces the local note database with the backup stored on Google Drive
    private fun importBackup() {
        // Without a Drive repository, which is set only on a successful Drive sign-in, no download
        // is attempted.
        if (repository == null) {
            showMessage(R.string.message_google_sign_in_failed)
            return
        }
        val file = requireContext().getDatabasePath(NoteDatabase.DATABASE_NAME)
        // Creates the databases folder if needed, then removes the current file so the download
        // writes a fresh copy at the same path.
        file.parentFile.mkdirs()
        file.delete()
        repository?.downloadFile(file, "backup_database_inote")
            ?.addOnSuccessListener {
                // Calls putListenLoadData after the file has been downloaded.
                putListenLoadData()
                showMessage("Retrieved")
            }
            ?.addOnFailureListener { exception ->
                Log.e(LOG_BACKUP_DRIVE, "error download file", exception)
                showMessage("Error download")
            }
    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {
        // Both Drive helpers are built from the same client; importBackup relies on repository
        // being non-null.
        repository = GoogleDriveApiDataRepository(driveApi)
        driveServiceHelper = DriveServiceHelper(driveApi)
        initViewInfoAccount()
    }

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {
        // Shows only a toast; the screen keeps the layout it had before the attempt.
        Toast.makeText(context, "Login failed", Toast.LENGTH_SHORT).show()
    }

    private fun download() {
        importBackup()
    }

    internal fun signOut() {
        // If there is no sign-in client, nothing runs and the account card is not reset here.
        googleSignInClient?.signOut()?.addOnCompleteListener {
            initViewNoAccount()
        }
    }

    companion object {
        /**
         * Bundle key read together with the boolean built in goToListRecycleBin.
         */
        const val TYPE_SCREEN = "TYPE_SCREEN_SETTING"
        const val GOOGLE_DRIVE_DB_LOCATION = "db"
        private const val REQUEST_IMPORT_BACKUP = 20
        private const val REQUEST_EXPORT_BACKUP = 21
        private const val REQUEST_CHOOSE_FOLDER = 22
        const val LOG_BACKUP_DRIVE = "LOG_BACKUP_DRIVE"
    }
}
