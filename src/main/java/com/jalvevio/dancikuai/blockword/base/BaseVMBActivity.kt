/*
 * Base activity that gives each screen a data-binding layout, an activity-scoped view model and
 * shared handling of network errors. In onCreate it sets up the binding, then the view model, then
 * calls the subclass's initView, then registers observers on the view model's exception and
 * errorResponse streams. Both streams end in requestError, which by default hides the shared
 * loading popup that showLoading and dismissLoading drive. It also offers runtime permission
 * requests, an app-settings shortcut and several system-bar presets, and keeps text at a fixed
 * font scale through getResources.
 */
package com.jalvevio.dancikuai.blockword.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.jalvevio.dancikuai.blockword.OnScreenOrientationChangeListener
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.ui.popup.CustomSettingsDialog
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

/**
 * @Description: Activity - MVVM + DataBinding
 */
abstract class BaseVMBActivity<VM : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    /**
     * 获取当前类的名字
     */
    lateinit var TAG: String
        /**
         * Read from anywhere, but only written from this class or subclasses; onCreate sets it, so
         * reading it earlier throws because it is lateinit.
         */
        protected set

    /**
     * ViewModel ui通过viewModel跟数据层交互
     */
    lateinit var mViewModel: VM

    /**
     * DataBinding
     * 概念：可以类比ButterKnife,免去findViewById的步骤
     */
    lateinit var mBinding: B

    /**
     * The property mBinding already makes a JVM getter named getMBinding, so this function needs a
     * different JVM name or the two signatures would clash.
     */
    @JvmName("bindingOf")
    fun getMBinding(): B = mBinding

    @JvmName("viewModelOf")
    fun getMViewModel(): VM = mViewModel

    //获取加载框
    protected val loadingDialog: LoadingPopupView by lazy {
        // Built on first use only; hasShadowBg(false) shows it without a dimmed backdrop.
        XPopup.Builder(this).hasShadowBg(false).asLoading()
    }


    var orientationListener: OnScreenOrientationChangeListener? = null

    private var launcherResult: ActivityResultLauncher<Intent>? = null

    protected var orientation: Int = Configuration.ORIENTATION_PORTRAIT

    /**
     * The protected var orientation already makes a JVM setter setOrientation(int), so this
     * function is renamed on the JVM to avoid a clash.
     */
    @JvmName("changeOrientation")
    protected fun setOrientation(value: Int) { orientation = value }

    /**
     * 初始化[ViewModel]
     */
    private fun initViewModel() {
        //通过反射实例化ViewModel
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // The ParameterizedType cast only works when the runtime class directly extends this class
        // with concrete type arguments; index 0 is VM. ViewModelProvider(this) scopes it to this
        // activity, so after a rotation the same instance comes back.
        val vm = ViewModelProvider(this).get(type as Class<BaseViewModel>) as VM
        mViewModel = vm
        // Runs on every onCreate, so a view model kept across a recreation has start called again.
        vm.start()
    }

    //初始化[getDataBinding]
    open fun initDataBinding() {
        mBinding = getDataBinding()
        // The root of the subclass's binding becomes the whole content view, so getDataBinding
        // must inflate the full layout.
        setContentView(mBinding.root)
    }


    /**
     * 创建liveData数据观察者
     */
    open fun createObserve() {
        // Tied to this activity's lifecycle, so values arrive only while it is started and the
        // observer is removed on destroy.
        mViewModel.exception.observe(this, {
            //网络请求error
            requestError(it.message)
            LogUtils.e(mViewModel.javaClass.simpleName + "网络请求错误：${it}")
            when (it) {
                is SocketTimeoutException -> {
                    MyToastUtils.showShort("网络请求超时，请稍后重试")
                }
                is ConnectException, is UnknownHostException -> {
                    MyToastUtils.showShort("网络连接失败，请稍后重试")
                }
                else -> {
                    LogUtils.e(mViewModel.javaClass.simpleName + "网络请求错误：${it.message}")
                }
            }
        })
        mViewModel.errorResponse.observe(this, Observer {
            // A null response still reaches requestError with a null message, so the popup is
            // hidden without a toast.
            requestError(it?.message())
            it?.message()?.let { msg ->
                MyToastUtils.showShort(msg)
            }
        })
    }

    /**
     * Subclasses that override this without calling super leave the loading popup up.
     */
    open fun requestError(msg: String?) {
        dismissLoading()
    }

    /**
     * 页面使用固定字体大小，不跟随系统
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        // Example: with the system font scale at 1.3, text here is still sized as at 1.0, because
        // a fresh configuration context is built on every call.
        resources.configuration.fontScale = 1f
        val configuration = createConfigurationContext(resources.configuration)
        //配置为默认的字体样式
        return configuration.resources
    }



    /**
     * TAG, mBinding and mViewModel are all set before initView, so subclasses can use them there.
     * super.onCreate runs first, so saved state and fragments are restored before any of them, and
     * observers are registered only after initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = this.javaClass.simpleName
        Logger.d("打开了" + TAG + "界面")

        //初始化DataBinding并设置布局
        initDataBinding()
        //初始化ViewModel
        initViewModel()
        //页面数据初始化方法
        initView(savedInstanceState)
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        createObserve()
    }

    /**
     * @return 顶层xml 的 DataBinding
     */
    protected abstract fun getDataBinding(): B

    /**
     * @return 是否需要动画
     */
    open fun setTransition(): Boolean {
        return false
    }

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)


    override fun onDestroy() {
        super.onDestroy()
        // Only dismissed if it is showing, so a popup that was never shown is left alone.
        if (loadingDialog.isShow) {
            loadingDialog.dismiss()
        }
    }

    /**
     * 显示加载框
     */
    fun showLoading(message: String = "请稍候...") {
        //防止弹窗dismiss动画没执行完，重复show异常
        if (loadingDialog.isDismiss) {
            // Shown only when fully dismissed; a call during a show or dismiss animation just
            // updates the title.
            loadingDialog.setTitle(message)
            loadingDialog.show()
        } else {
            // A repeat call while visible only changes the text.
            loadingDialog.setTitle(message)
        }
    }

    /**
     * 隐藏加载框
     */
    fun dismissLoading() {
        if (loadingDialog.isShow) {
            //防止弹窗dismiss动画没执行完，重复show异常
            //dimiss之前判断一下状态
            loadingDialog.dismiss()
        }
    }

    fun finishActivity() {
        finish()
        // A true result passes zero animations, so the screen closes with no exit animation; the
        // default false keeps the system one.
        if (setTransition()) {
            overridePendingTransition(0, 0)
        }
    }

    override fun onBackPressed() {
        // Back finishes directly, the same way as finishActivity.
        finish()
        if (setTransition()) {
            overridePendingTransition(0, 0)
        }
    }

    /* *
 * 动态权限申请控件
 */
    fun customPermissions(
        permissions: List<String>,
        explainText: String? = null,
        toSettingText: String? = null,
        callback: ((Boolean, List<String>, List<String>) -> Unit)? = null,
    ) {//权限申请器
        // PermissionX first shows the custom reason dialog for the denied list, sends permanently
        // denied ones to the settings dialog, and then reports the final result.
        PermissionX.init(this)
            //申请权限
            .permissions(permissions)
            //申请前先弹出解释说明的对话框
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                //自定义弹窗
                val dialog = CustomSettingsDialog(
                    this,
                    deniedList,
                )
                //弹出
                scope.showRequestReasonDialog(dialog)
            }
            //引导去设置页开启权限的对话框
            .onForwardToSettings { scope, deniedList ->
                //自定义弹窗
                val dialog = CustomSettingsDialog(
                    this,
                    deniedList,
                )
                //弹出
                scope.showForwardToSettingsDialog(dialog)
            }
            .request { allGranted, grantedList, deniedList ->
                LogUtils.e("allGranted==" + allGranted + "    grantedList=" + grantedList.toString() + "    deniedList=" + deniedList.toString())
                // The callback is optional and gets whether all were granted plus the granted and
                // denied lists.
                callback?.invoke(allGranted, grantedList, deniedList)
            }

    }

    // 跳转到设置应用程序页面
    fun openAppSettings(context: Context) {
        //跳转到应用界面
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme with this app's package name opens its own details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * 设置状态栏和导航栏为应用背景色，状态栏字体默认为深色，适用于绝大部分页面
     */
    fun setStatusBar(isDarkFont: Boolean = true) {
        // fitsSystemWindows(true) keeps content below the status bar, and both bars use the app
        // background colour.
        ImmersionBar.with(this, false).statusBarDarkFont(isDarkFont)
            .flymeOSStatusBarFontColor(R.color.color_app_background).keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .statusBarColor(R.color.color_app_background).fitsSystemWindows(true).navigationBarColor(R.color.color_app_background)
            .init()
    }

    /**
     * 隐藏状态栏和导航栏
     */
    fun setHideBar(isDarkFont: Boolean = true) {
        // reset clears earlier bar settings first; FLAG_HIDE_BAR hides both the status and
        // navigation bars.
        ImmersionBar.with(this, false).reset().statusBarDarkFont(isDarkFont).transparentBar().hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    /**
     * 隐藏状态栏
     */
    fun setHideStatusBar(isDarkFont: Boolean = true) {
        // Unlike setHideBar, only the status bar is hidden and the navigation bar stays.
        ImmersionBar.with(this, false).reset().statusBarDarkFont(isDarkFont).transparentBar().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }

    /**
     * 设置状态栏透明
     */
    fun setTransparentBar(isDarkFont: Boolean = true) {
        // Both bars stay visible but become transparent over the content.
        ImmersionBar.with(this, false).reset().statusBarDarkFont(isDarkFont).transparentBar().init()
    }

    private fun initFontScale() {
        //适配系统设置字体大小后产生的bug
        val configuration = resources.configuration
        configuration.fontScale = 1F
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // With fontScale forced to 1, scaledDensity equals density, so sp values render like dp.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        resources.updateConfiguration(configuration, metrics)
    }


}
