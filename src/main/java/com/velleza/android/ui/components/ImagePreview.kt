/*
 * Shows an image that the user can pinch-zoom and drag, in two variants that keep scale and
 * position in remembered Compose state and feed it back into the image's modifier on each
 * recomposition. ImagePreview reads raw gesture deltas through detectTransformGestures, clamps the
 * pan against the box's measured size as each delta arrives, and moves the image with a layout
 * offset before scaling it in a graphics layer. ImagePreviewNew instead collects deltas through a
 * TransformableState and clamps only the translation it draws. Both pass the final modifier to
 * MyImage with ContentScale.Fit.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset

@Composable
fun ImagePreview(
    model : Any,
    description : String? = null,
    modifier: Modifier = Modifier
) {
 BoxWithConstraints(modifier = modifier){
     // Scale starts at 1 (unzoomed) and the offsets at zero; zoom factors multiply into scale,
     // while pan deltas add to the offsets.
     var scale by remember { mutableStateOf(1f) }
     var offsetX by remember { mutableStateOf(0f) }
     var offsetY by remember { mutableStateOf(0f) }

     // Pixel limits of the box, used below to bound how far the zoomed image may be dragged.
     val maxWidth = constraints.maxWidth.toFloat()
     val maxHeight = constraints.maxHeight.toFloat()

     val contentScale = ContentScale.Fit


     // Memoize the transform gesture handler to avoid unnecessary recreations
     val transformGestureHandler: (Offset, Offset, Float, Float) -> Unit = remember(maxWidth, maxHeight) {
         { _, pan, zoom, _ ->
             scale *= zoom
             offsetX += pan.x
             offsetY += pan.y

             // Keep the scaled content within the available bounds
             val maxX = ((scale - 1) * maxWidth / 2).coerceAtLeast(0f)
             val maxY = ((scale - 1) * maxHeight / 2).coerceAtLeast(0f)

             // The allowed shift is half the overflow: at scale 2 in a 1000 px wide box, maxX is
             // (2 - 1) * 1000 / 2 = 500, so offsetX stays within -500..500; at scale 1 or below,
             // maxX is 0 and the image is pinned in place.
             offsetX = offsetX.coerceIn(-maxX, maxX)
             offsetY = offsetY.coerceIn(-maxY, maxY)
         }
     }

     // Memoize the transform progress callback to avoid re-creating on every recomposition
     val isTransformInProgressChanged: (Boolean) -> Unit = remember { {} }

     // Apply transformations and gesture handling to the image
     val imageModifier = Modifier
         .offset { IntOffset(offsetX.toInt(), offsetY.toInt()) }
         .graphicsLayer(
             scaleX = scale,
             scaleY = scale
         )  // Scale the image
         .detectTransformGestures(
             isTransformInProgressChanged = isTransformInProgressChanged,
             onGesture = transformGestureHandler
         )  // Handle gestures


     // The offset in imageModifier is truncated to whole pixels and moves the layout position,
     // while graphicsLayer scales around the layer's default center.
     MyImage(model = model, contentDescription = description, modifier = imageModifier , contentScale = contentScale)
 }

}


@Composable
fun ImagePreviewNew(
    model : Any,
    description : String? = null,
    modifier: Modifier = Modifier
) {

    // Zoom and pan accumulate here without limits; only the translation drawn below is bounded.
    var scale by  remember { mutableStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Applies pinch zoom and pan to the remembered scale and offset
    val zoomPanGesture: (Float, Offset, Float) -> Unit = remember {
        { zoomChange, panChange, _ ->
            scale *= zoomChange
            offset += panChange
        }
    }

    // Use rememberTransformableState to handle zoom and pan gestures
    val state = rememberTransformableState(onTransformation = zoomPanGesture)


    BoxWithConstraints(modifier = modifier){
        // Translation is clamped to half the scaled box size on each axis, so a 1000 px wide box
        // at scale 2 allows translationX within -1000..1000.
        MyImage(
            model = model,
            contentDescription = description,
            modifier = Modifier.fillMaxSize().graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                translationX = offset.x.coerceIn(-(constraints.maxWidth * scale) / 2f..(constraints.maxWidth * scale) / 2f),
                translationY = offset.y.coerceIn(-(constraints.maxHeight * scale) / 2f..(constraints.maxHeight * scale) / 2f),
            ).transformable(state = state) ,
            contentScale = ContentScale.Fit,
        )
    }


}
