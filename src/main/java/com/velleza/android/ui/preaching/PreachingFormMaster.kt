/*
 * Pairs a branch city list, which can be reassigned after creation, with a fixed list of mosque
 * lectures for the preaching form.
 */
package com.velleza.android.ui.preaching

import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.Preaching

data class PreachingFormMaster(
  var branches: List<Masjid.City>,
  val mosqueLectures: List<Preaching.MosqueLecture>
)
