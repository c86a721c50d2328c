package com.prirarel.inote.ui.textNote

import android.view.LayoutInflater
import android.view.ViewGroup

import com.prirarel.inote.databinding.FragmentTextBinding

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference of arity three to FragmentTextBinding.inflate; the descriptor string must
 * match that method's JVM signature exactly.
 */
internal object TextBindingInflater : FunctionReferenceImpl(
    3,
    FragmentTextBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/prirarel/inote/databinding/FragmentTextBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTextBinding> {
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentTextBinding = FragmentTextBinding.inflate(p0, p1, p2)
}
