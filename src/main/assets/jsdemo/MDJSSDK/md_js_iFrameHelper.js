/* Makes the page's "md" reachable from iframes: a frame without its own md posts
   {mdCall: name, args: [...]} to its parent, which runs the call on its own md. */
(function (w) {
  if (w.__mdIFrameHelper) {
    return;
  }
  w.__mdIFrameHelper = true;
  w.addEventListener('message', function (e) {
    var data = e.data;
    if (data && data.mdCall && w.md && typeof w.md[data.mdCall] === 'function') {
      w.md[data.mdCall].apply(w.md, data.args || []);
    }
  });
})(window);
