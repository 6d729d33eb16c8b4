/*
 * Base fragment that builds its layout from a data binding, gets a view model shared with the host
 * activity, and routes that view model's errors to toasts and the loading popup. onCreateView
 * stores the binding from getDataBinding. onViewCreated then resolves and starts the view model
 * before initView and createObserve, so both can use mViewModel. lazyLoadData runs once, on the
 * first resume after each view creation.
 */
package com.jalvevio.dancikuai.blockword.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.permissionx.guolindev.PermissionX
import com.jalvevio.dancikuai.blockword.ui.popup.CustomSettingsDialog
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseVMBFragment<VM : BaseViewModel, B : ViewDataBinding> : Fragment() {
    private var contentViewResId = 0
    lateinit var mViewModel: VM
        protected set
    lateinit var mBinding: B
        protected set

    /**
     * 第一次加载
     */
    private var mIsFirstLoading = true

    /**
     * 当前方向
     */
    protected var orientation = Configuration.ORIENTATION_PORTRAIT // 默认竖屏


    /**
     * Built lazily on first show or dismiss, so the fragment must be attached to an activity by
     * then.
     */
    protected val loadingDialog: LoadingPopupView by lazy {
        XPopup.Builder(requireActivity())
            .hasShadowBg(false)
            .asLoading()
    }

    /**
     * 获取view绑定
     */
    protected abstract fun getDataBinding(): B

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = getDataBinding()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here so that a fragment whose view is rebuilt loads its data again on the next
        // resume.
        mIsFirstLoading = true

        // 初始化
        initViewModel()
        initView(savedInstanceState)
        createObserve()
    }

    private fun initViewModel() {
        // The subclass must extend this class directly with concrete type arguments, such as
        // BaseVMBFragment<NoViewModel, SomeBinding>, so that argument 0 is the view model class;
        // otherwise the cast throws.
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments[0] as Class<VM>
        // Scoped to the activity, so fragments in one activity asking for the same class share an
        // instance, and start runs again on every view creation.
        mViewModel = ViewModelProvider(requireActivity())[vmClass]
        mViewModel.start()
    }


    /**
     * 初始化控件
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建observe
     */
    open fun createObserve() {
        with(mViewModel) {
            exception.observe(viewLifecycleOwner) {
                requestError(it.message)
                val errorMsg = "网络请求错误：${it.message}"
                LogUtils.e(errorMsg)
                // Only timeouts and connection or unknown-host failures raise a toast; other
                // exceptions are just logged.
                when (it) {
                    is SocketTimeoutException -> MyToastUtils.showShort("网络请求超时，请稍后重试")
                    is ConnectException, is UnknownHostException -> MyToastUtils.showShort("网络连接失败，请稍后重试")
                    else -> it.message
                }
            }
            //请求错误
            errorResponse.observe(viewLifecycleOwner) {
                // A null response still dismisses the loading popup but shows no toast.
                requestError(it?.message())
                it?.message()?.let { it1 -> MyToastUtils.showShort(it1) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 是否是第一次加载UI
        if (lifecycle.currentState == Lifecycle.State.STARTED && mIsFirstLoading) {
            lazyLoadData()
            mIsFirstLoading = false
        }
    }

    open fun lazyLoadData() {}

    /**
     * 网络请求错误的操作
     */
    open fun requestError(msg: String? = null) {
        dismissLoading()
    }

    fun showLoading(message: String = "请稍候...") {
        loadingDialog.show()
    }

    fun dismissLoading() {
        if (loadingDialog.isShow){
            loadingDialog.dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the popup so it does not stay on screen after the fragment is gone.
        dismissLoading()
    }


    fun customPermissions(
        permissions: List<String>,
        explainText: String? = null,
        toSettingText: String? = null,
        callback: ((Boolean, List<String>, List<String>) -> Unit)? = null
    ) {
        // Shows the custom dialog before the first request, and again when denied permissions can
        // only be granted in system settings.
        val pb = PermissionX.init(this).permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    CustomSettingsDialog(requireActivity(), deniedList)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    CustomSettingsDialog(requireActivity(), deniedList)
                )
            }

        pb.request { allGranted, grantedList, deniedList ->
            LogUtils.e("allGranted==$allGranted    grantedList=${grantedList.toString()}    deniedList=${deniedList.toString()}")
            // With no callback, the result is only logged.
            callback?.invoke(allGranted, grantedList, deniedList)
        }
    }
}
