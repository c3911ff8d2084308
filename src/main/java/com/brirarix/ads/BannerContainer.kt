package com.brirarix.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view a game puts in its layout where banners render.
 */
class BannerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs)
