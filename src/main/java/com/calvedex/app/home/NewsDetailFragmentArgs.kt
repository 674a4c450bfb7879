/*
 * Holds the optional news article passed to the news detail screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "newsArticle". toBundle and toSavedStateHandle store
 * the article as Parcelable or Serializable, depending on which one NewsArticle implements.
 * fromBundle and fromSavedStateHandle read it back and give null when the key is absent. The
 * writers and readers must keep the same key, or a round trip yields null.
 */
package com.calvedex.app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvedex.app.entities.news.NewsArticle
import java.io.Serializable

data class NewsDetailFragmentArgs(
    val newsArticle: NewsArticle? = null) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable. If
        // NewsArticle implements neither, nothing is written, and a later fromBundle finds no key
        // and gives null.
        if (Parcelable::class.java.isAssignableFrom(NewsArticle::class.java)) {
            result.putParcelable("newsArticle", this.newsArticle as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsArticle::class.java)) {
            result.putSerializable("newsArticle", this.newsArticle as? Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NewsArticle::class.java)) {
            result.set("newsArticle", this.newsArticle as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsArticle::class.java)) {
            result.set("newsArticle", this.newsArticle as? Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader so the stored article's
            // class can be resolved when the bundle is read.
            bundle.setClassLoader(NewsDetailFragmentArgs::class.java.classLoader)
            val __newsArticle : NewsArticle?
            if (bundle.containsKey("newsArticle")) {
                // A present key whose type is neither Parcelable nor Serializable throws instead
                // of yielding null. An absent key gives null.
                if (Parcelable::class.java.isAssignableFrom(NewsArticle::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewsArticle::class.java)) {
                    __newsArticle = bundle.get("newsArticle") as NewsArticle?
                } else {
                    throw UnsupportedOperationException(NewsArticle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __newsArticle = null
            }
            return NewsDetailFragmentArgs(__newsArticle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsDetailFragmentArgs {
            val __newsArticle : NewsArticle?
            if (savedStateHandle.contains("newsArticle")) {
                if (Parcelable::class.java.isAssignableFrom(NewsArticle::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewsArticle::class.java)) {
                    __newsArticle = savedStateHandle.get<NewsArticle?>("newsArticle")
                } else {
                    throw UnsupportedOperationException(NewsArticle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __newsArticle = null
            }
            return NewsDetailFragmentArgs(__newsArticle)
        }
    }
}
