/* Run by WebActivity when a page has loaded, and again before it shares: hands the page's share info (title, description, first picture, address) to share_obj.share, which shows the share menu. */
function getWebViewShareEntity() {
    var description = document.querySelector('meta[name="description"]');
    var image = document.querySelector('img');
    window.share_obj.share(document.title, description ? description.content : '', image ? image.src : '', location.href, true, false);
}
getWebViewShareEntity();
