package com.velleza.android.ui.preaching

import com.velleza.android.data.entities.Preaching

/** Sample mosque lectures for previews of the lecture list; none are shown in the app. */
internal val previewLectures: List<Preaching.MosqueLecture> = emptyList()
