// Stand-in for SlimAdapter (net.idik.lib.slimadapter, not served by Maven Central): a RecyclerView
// adapter that inflates the layout registered for each item's class and lets its injector bind it.
package net.idik.lib.slimadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

fun interface SlimInjector<T> {
    fun onInject(data: T, injector: IViewInjector)
}

/**
 * SlimAdapter's IViewInjector is an interface with many view setters; this class offers only text
 * and clicked.
 */
class IViewInjector(private val itemView: View) {
    fun text(id: Int, text: CharSequence?): IViewInjector {
        itemView.findViewById<TextView>(id).text = text
        return this
    }

    fun clicked(id: Int, listener: View.OnClickListener): IViewInjector {
        (if (itemView.id == id) itemView else itemView.findViewById<View>(id)).setOnClickListener(listener)
        return this
    }
}

class SlimAdapter private constructor() : RecyclerView.Adapter<SlimAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    @PublishedApi
    internal val types = ArrayList<Pair<Class<*>, Pair<Int, SlimInjector<Any>>>>()
    private var data: List<*> = emptyList<Any>()

    companion object {
        fun create() = SlimAdapter()
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any> register(layoutRes: Int, injector: SlimInjector<T>): SlimAdapter {
        types.add(T::class.java to (layoutRes to injector as SlimInjector<Any>))
        return this
    }

    fun updateData(data: List<*>): SlimAdapter {
        this.data = data
        notifyDataSetChanged()
        return this
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) =
        types.indexOfFirst { it.first.isInstance(data[position]) }.also {
            require(it >= 0) { "No layout registered for ${data[position]?.javaClass}" }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(types[viewType].second.first, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        types[holder.itemViewType].second.second.onInject(data[position]!!, IViewInjector(holder.itemView))
    }
}
