/*
 * Small extensions and helpers for views, strings, resources, Glide image loading and
 * lifecycle-aware collection; each function stands alone and none shares state.
 */
@file:JvmName("ViewExtensionsKt")

package app.core

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Inside lifecycleScope, the block starts each time the fragment reaches STARTED and is cancelled
 * when it drops below that state.
 */
inline fun Fragment.collectWhenStarted(crossinline block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            block.invoke(this)
        }
    }
}

/**
 * Returns the condition itself, not a result of run; e.g. false after run has executed.
 */
fun runUnless(condition: Boolean, run: () -> Unit): Boolean {
    if (!condition) run()
    return condition
}

/**
 * Gives NO_POSITION when the RecyclerView has no layout manager or no view is currently snapped.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/**
 * Pass View.INVISIBLE to keep a hidden view's layout space.
 */
fun View.setVisibleOrHidden(visible: Boolean, hiddenVisibility: Int = View.GONE) {
    this.visibility = if (visible) View.VISIBLE else hiddenVisibility
}


fun ImageView.loadAsset(
    path: String,
    requestOptions: RequestOptions = RequestOptions()
) {
    this.loadImage("file:///android_asset/$path", requestOptions)
}

fun ImageView.loadImage(data: Any, requestOptions: RequestOptions) {
    // Glide.with(this) ties the request to the lifecycle hosting the view.
    Glide.with(this).load(data).apply(requestOptions).into(this)
}

fun ScrollView.isScrollable(child: View): Boolean {
    // True when the child plus vertical padding is taller than the scroll view. For example,
    // height 800 and a 780 child with 16 + 16 padding gives 812 > 800.
    return this.height < child.height + this.paddingTop + this.paddingBottom
}


/**
 * Returns 0 for a null context, as getIdentifier also does for an unknown name.
 */
fun String.getDrawableId(context: Context?): Int {
    return if (context == null) {
        0
    } else {
        val packageName = context.packageName
        val resources = context.resources
        resources.getIdentifier(this, "drawable", packageName)
    }
}

fun String.underline(): Spannable {
    val spannable = SpannableString(this)
    spannable.setSpan(UnderlineSpan(), 0, this.length, 0)
    return spannable
}

fun runIf(condition: Boolean, run: () -> Unit): Boolean {
    if (condition) run()
    return condition
}

fun Uri.openUriWithType(context: Context, type: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(this, type)
    ContextCompat.startActivity(context, intent, null)
}

/**
 * Reads the system Resources, so no app context is needed for the display metrics.
 */
fun getScreenSize() = Point(
    Resources.getSystem().displayMetrics.widthPixels,
    Resources.getSystem().displayMetrics.heightPixels
)


/**
 * 获取AttrRes定义的颜色值
 */
@ColorInt
fun Fragment.resolveThemeAttr(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    // Without an attached context, the TypedValue stays untouched and its data, 0, is returned.
    context?.theme?.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}

fun View.setOnClick(click:(View)->Unit){
    setOnClickListener(click)

}

fun TextView.setTextSizeDimen(dimen:Int){
    // getDimension already yields pixels, so COMPLEX_UNIT_PX keeps them from being scaled again.
    setTextSize(TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(dimen)
    )
}

fun String.assetUrl(): String {
    return "file:///android_asset/" + this
}

fun String.getStringResource(context: Context?, defValue: String): String {
    return if(context != null) {
        try {
            // An unknown name makes getIdentifier return 0, getString then throws, and defValue is
            // returned.
            context!!.getString(context!!.resources.getIdentifier(this, "string", context!!.packageName))
        } catch (e: Exception) {
            defValue
        }
    }else{
        defValue
    }
}

fun Context.openUrl(url:String){
    // Failures, such as no app handling the URL, are printed and otherwise ignored.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun String.strikethrough(): Spannable {
    val styledString: Spannable = SpannableString(this)
    styledString.setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return styledString
}
