/*
 * Serves fixed JSON from an HTTP server on a loopback port and checks that the channel service,
 * built from the app's own Retrofit providers, and the page and row mappers turn it into business
 * objects. startServer runs before each test and sets base, which the JSON bodies embed so that
 * every href points back at this server. The test fills pages, fetches the home page, then fetches
 * the row whose href the mapped page kept; stopServer shuts the server after each test.
 */
package com.velrilix.atresplayercore.data

import android.app.Application
import com.sun.net.httpserver.HttpServer
import com.velrilix.atresplayercore.data.di.RetrofitModule
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper
import com.velrilix.atresplayercore.usecase.mapper.LinkMapper
import com.velrilix.atresplayercore.usecase.mapper.PageBOMapper
import com.velrilix.atresplayercore.usecase.mapper.RowBOMapper
import java.net.InetSocketAddress
import java.nio.file.Files
import okhttp3.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePageMappingTest {

    private lateinit var server: HttpServer
    private lateinit var base: String

    /**
     * Response bodies keyed by request path. The query string is not part of the key, and a path
     * with no entry gets a 404. The test fills this after startServer, because the bodies need
     * base.
     */
    private val pages = mutableMapOf<String, String>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = pages[exchange.requestURI.path]
            if (body == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                val bytes = body.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // The declared length is the byte count of the UTF-8 body, not the string length,
                // so non-ASCII text is not cut short.
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            // This ends the exchange on both branches; the 404 branch opens no body stream whose
            // close would end it.
            exchange.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun homePageAndItsRowAreMappedFromTheServerJson() {
        // Of the two rows only r1 has a type. The assertion on page.rows depends on that
        // difference.
        pages["/client/v1/page/channel/home"] = """
            {"id":"home","title":"Inicio","pageType":"CHANNEL","metricType":"home","open":true,
             "self":{"href":"$base/client/v1/page/channel/home","pageType":"CHANNEL","url":"https://web.example/"},
             "channels":"$base/client/v1/row/channels",
             "rows":[
               {"id":"r1","title":"Series","type":"HORIZONTAL_INFO","href":"$base/client/v1/row/r1"},
               {"id":"r2","title":"Sin tipo","href":"$base/client/v1/row/r2"}
             ]}
        """.trimIndent()
        // f1 has a link, a horizontal image and spaces around its title, while f2 has no link.
        // That difference, and the padding, is what the item assertions below check.
        pages["/client/v1/row/r1"] = """
            {"id":"r1","title":"Series","type":"HORIZONTAL_INFO","href":"$base/client/v1/row/r1",
             "pageInfo":{"hasNext":false},
             "itemRows":[
               {"contentId":"f1","title":" Serie uno ","type":"FORMAT","progress":0,"packageId":"",
                "link":{"href":"$base/client/v1/page/format/f1","pageType":"FORMAT","url":"https://web.example/f1"},
                "image":{"images":{"HORIZONTAL":{"path":"$base/img/f1.jpg"}}}},
               {"contentId":"f2","title":"Sin enlace","type":"FORMAT","progress":0,"packageId":""}
             ]}
        """.trimIndent()

        val retrofitModule = RetrofitModule()
        // The client comes from the module's own provider methods, so requests pass through the
        // app's request interceptor. Its 1 MiB (1024 × 1024 bytes) cache sits in a new, empty
        // temporary directory, so no stored answer from an earlier run can stand in for the
        // server's.
        val client = retrofitModule.providesUnsafeOkHttpClient(
            retrofitModule.providesUnsafeOkHttpBuilder(), null, null,
            retrofitModule.providesRequestInterceptor(), null,
            Cache(Files.createTempDirectory("responses").toFile(), 1024 * 1024L)
        )
        val service = RetrofitServicesModule().providesChannelService(retrofitModule.providesUnsafeRetrofit(client))
        val imageMapper = ImageMapper()
        val linkMapper = LinkMapper()
        val rowMapper = RowBOMapper(imageMapper, linkMapper)

        // blockingFirst waits for the first emission, so the page is mapped only after the server
        // has answered.
        val page = PageBOMapper(imageMapper, linkMapper, rowMapper)
            .mapPage(service.getPage("$base/client/v1/page/channel/home").blockingFirst(), null, emptyList(), emptyList())

        assertEquals("Inicio", page.title)
        assertEquals("$base/client/v1/row/channels", page.channels)
        assertEquals(PageTypeBO.CHANNEL, page.self?.pageType)
        // the row without a type is left out
        assertEquals(listOf("$base/client/v1/row/r1"), page.rows?.map { it.href })

        // The row is fetched by the href that the page mapping kept. mapRow's result is nullable,
        // so !! makes the test fail here if it gives null.
        val row = rowMapper.mapRow(service.getRow(page.rows!!.first().href).blockingFirst(), emptyList())!!

        assertEquals(RowTypeBO.HORIZONTAL_INFO, row.type)
        // the item without a link is left out; titles are trimmed
        assertEquals(listOf("Serie uno"), row.itemRows.map { it.title })
        val item = row.itemRows.first()
        assertEquals(RowItemTypeBO.FORMAT, item.type)
        assertEquals(PageTypeBO.FORMAT, item.link.pageType)
        assertEquals("$base/client/v1/page/format/f1", item.link.href)
        assertEquals("$base/img/f1.jpg", item.image?.imagesList?.horizontal)
    }
}
