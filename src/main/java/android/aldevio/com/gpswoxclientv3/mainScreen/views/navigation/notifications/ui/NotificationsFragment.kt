/*
 * Shows notifications in a RecyclerView that loads more pages as you scroll and reloads on
 * pull-to-refresh. Scrolling to the end or refreshing turns on loading, shows the progress bar and
 * asks NotificationsViewModel for page currentPage. The view model's two LiveData streams then
 * come back here: the data stream updates lastPage or shows errors, and the list stream hands
 * items to the adapter and moves currentPage on. The scroll listener, the refresh listener and
 * both observers share the loading flag, currentPage and lastPage. Taps on an item are passed to a
 * view model shared across the activity.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.notifications.ui

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.NotificationsFragmentBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setGone
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setVisible
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.notifications.viewmodels.NotificationsViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.CallError
import android.aldevio.com.gpswoxclientv3.models.notifications.NotificationsData
import android.aldevio.com.gpswoxclientv3.utils.adapters.NotificationsAdapter
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NotificationsFragment : Fragment() {
    private val TAG = "NotificationsFragment"
    private lateinit var binding: NotificationsFragmentBinding
    private lateinit var notificationsAdapter: NotificationsAdapter
    private lateinit var viewModel: NotificationsViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var mMainFragmentsSharedViewModel: MainFragmentsSharedViewModel
    /**
     * Set to true before each fetch and cleared by the observers. While it is true the scroll
     * listener asks for no further page, so repeated scroll events don't send duplicate fetches.
     */
    private var loadingNotifications = false
    /**
     * The page index to request next. Refresh sets it back to 0, and it goes up by one each time a
     * non-empty list arrives.
     */
    private var currentPage = 0
    /**
     * The upper bound for paging, replaced by last_page from a successful response. The check is
     * currentPage <= lastPage, so with 5 the pages 0 through 5 can be requested.
     */
    private var lastPage = 5

    companion object {
        fun newInstance() = NotificationsFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = NotificationsFragmentBinding.inflate(inflater, container, false)
        // These listeners use viewModel and the shared view model only inside callbacks, so
        // onActivityCreated must assign both before any callback runs.
        setRefreshListener()
        setNotificationsAdapter()
        setupNotificationsRc()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
                ViewModelProviders.of(this).get(NotificationsViewModel::class.java)
        // This is scoped to the activity rather than the fragment, so other fragments of the same
        // activity get the same instance and see the clicks set here.
        mMainFragmentsSharedViewModel = ViewModelProviders.of(activity!!).get(MainFragmentsSharedViewModel::class.java)
        setObservers()
    }

    private fun setupNotificationsRc() {
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcNotifications.layoutManager = linearLayoutManager
        setupRcPagination()
    }

    private fun setupRcPagination() {

        binding.rcNotifications.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls are checked. For example, 8 visible children starting at
                // position 12 in a list of 20 give 12 + 8 >= 20, so the next page is fetched.
                if (dy > 0) {
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItem =
                            linearLayoutManager.findFirstVisibleItemPosition()


                    // Load the next page once the end of the list is reached
                    if (!loadingNotifications && firstVisibleItem + visibleItemCount >= totalItemCount &&
                            currentPage <= lastPage) {
                        enableLoading()
                        viewModel.fetchNotifications(currentPage)
                    }
                }
            }
        })
    }

    private fun enableLoading() {
        loadingNotifications = true
        binding.pbLoading.visibility = View.VISIBLE
    }

    private fun disableLoading() {
        loadingNotifications = false
        binding.pbLoading.visibility = View.GONE
    }

    private fun setRefreshListener() {
        binding.srlNotificationsContainer.setOnRefreshListener {
            enableLoading()
            // Paging starts again from page 0, and the list observer moves currentPage on once
            // that page arrives.
            currentPage = 0
            viewModel.fetchNotifications(currentPage)
        }
    }

    private fun setNotificationsAdapter() {
        notificationsAdapter = NotificationsAdapter { notification ->
            mMainFragmentsSharedViewModel.setNotificationClick(notification)
        }
        binding.rcNotifications.adapter = notificationsAdapter
    }

    private fun setObservers() {
        viewModel.apply {

            getNotificationsData().observe(viewLifecycleOwner) {
                // Every data emission stops the swipe-refresh spinner, whether it is a success, an
                // error or null.
                binding.srlNotificationsContainer.isRefreshing = false
                if (it != null) {
                    if (it.errorBody == null) {
                        binding.tvNoData.setGone()
                        // On success loading stays on here; the list observer turns it off.
                        setLastPage(it.notificationsData)
                    } else {
                        disableLoading()
                        handleError(it.errorBody)
                    }
                } else {
                    disableLoading()
                    binding.tvNoData.setVisible()
                }
            }
            getNotificationsList().observe(viewLifecycleOwner) {
                Log.e(TAG,"Event List observer called, list size ->: " + it.size)
                Log.e(TAG,"Event List observer called, list pointer in memory ->: " + it)
                binding.tvNoData.setGone()
                if (it != null) {
                    if (!it.isNullOrEmpty()) {
                        binding.tvNoData.setGone()
                        binding.rcNotifications.setVisible()
                        notificationsAdapter.submitList(it)
                        // The page advances only when a non-empty list is delivered, so an empty
                        // list leaves currentPage as it was.
                        currentPage++
                    } else {
                        binding.tvNoData.setVisible()
                        binding.rcNotifications.setGone()
                    }
                } else {
                    binding.tvNoData.setVisible()
                }
                // Loading is turned off on every list emission, which lets the scroll listener
                // fetch again.
                disableLoading()

            }
        }

    }

    private fun setLastPage(notificationsData: NotificationsData?) {
        // If the data or its last_page is null, the previous bound is kept.
        notificationsData?.last_page?.let {
            lastPage = it
        }
    }

    private fun handleError(errorBody: CallError?) {
        val errorCode = errorBody?.status
        val errorText = errorBody?.message
        if (errorCode != null && errorText != null) {
            // Status -98 and -99 show fixed strings, and any other status shows the server's
            // message. Nothing is shown when the status or the message is null.
            when (errorCode) {
                -98 -> toast(getString(R.string.errorHappened))
                -99 -> toast(getString(R.string.check_network_connection))
                else -> toast(errorText)
            }
        }
    }


}
